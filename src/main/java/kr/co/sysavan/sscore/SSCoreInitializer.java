/*
 * Sets up the SDK for an application. It stores the application as the shared context, then hands
 * the network-state, activity-tracking and statistics registrations to their guards' runOnce.
 */
package kr.co.sysavan.sscore;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SSCoreInitializer extends Lambda<Unit> implements Function0<Unit> {

    public final Application application;

    public SSCoreInitializer(Application application) {
        super(0);
        this.application = application;
    }

    @Override
    public final Unit invoke() {
        // The context is set before the registrations below so that anything they start can read
        // it.
        AppContextHolder.set(application);
        SSNetworkState.stateLock.runOnce(NetworkStateUpdater.INSTANCE);
        ActivityTracker.activityRegistry.runOnce(new ActivityCallbackRegistrar(application));
        SSStatistics.statsLock.runOnce(ForegroundObserverRegistrar.INSTANCE);
        return Unit.INSTANCE;
    }
}
