/*
 * Registers ActivityTracker's shared lifecycle listener on the given application when invoked.
 * SSCoreInitializer passes this to the activity-tracking guard's runOnce.
 */
package kr.co.sysavan.sscore;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCallbackRegistrar extends Lambda<Unit> implements Function0<Unit> {

    public final Application application;

    public ActivityCallbackRegistrar(Application application) {
        super(0);
        this.application = application;
    }

    @Override
    public final Unit invoke() {
        application.registerActivityLifecycleCallbacks(ActivityTracker.lifecycleListener);
        return Unit.INSTANCE;
    }
}
