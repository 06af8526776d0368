/*
 * A no-argument Kotlin function object: invoking it asks the activity's loginLauncher to start
 * sign-in and returns Unit, so Kotlin code can call it like a lambda.
 */
package app.tutorial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kr.co.sysavan.pinkfongtv.presenter.tutorial.TutorialActivity;

/**
 * The tutorial's login button past the parental gate: starts the sign-in through the screen's
 * login launcher.
 */
public final class TutorialLoginAction extends Lambda<Unit> implements Function0<Unit> {
    public final TutorialActivity activity;

    public TutorialLoginAction(TutorialActivity activity) {
        // Zero is the Kotlin Lambda's arity, matching Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        activity.loginLauncher.launchLogin();
        return Unit.INSTANCE;
    }
}
