/*
 * Receives an AuthState.LoginResult from the login flow and shows its error text through
 * AppUtils.showMessage. It does this only when the login neither succeeded nor was canceled.
 */
package kr.co.sysavan.pinkfongtv.presenter.tutorial;

import id.AuthState;

import app.core.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageCallback extends Lambda<Unit> implements Function1<Object, Unit> {

    /**
     * invoke keeps no state, so one shared instance serves every caller; TutorialActivity hands it
     * to its login launcher.
     */
    public static final ErrorMessageCallback INSTANCE = new ErrorMessageCallback();

    @Override
    public final Unit invoke(Object obj) {
        AuthState.LoginResult result = (AuthState.LoginResult) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        if (!result.success && !result.canceled) {
            String message = result.errorMessage();
            // A null or empty message shows nothing, so a failure with no text stays silent.
            if (!(message == null || message.length() == 0)) {
                AppUtils.showMessage(message);
            }
        }
        return Unit.INSTANCE;
    }

    public ErrorMessageCallback() {
        super(1);
    }
}
