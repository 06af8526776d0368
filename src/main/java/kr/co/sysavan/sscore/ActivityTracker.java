/*
 * Keeps track of the activity that was most recently created, started or resumed in the process.
 * Once the shared lifecycleListener is registered on the application, it stores a weak reference
 * to that activity, publishes the activity's class on a state flow, and logs each lifecycle step
 * through a logger created on first use. Callers read the activity with currentActivity() and
 * observe class changes through activityClassFlow.
 */
package kr.co.sysavan.sscore;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ActivityTracker {

    public static final Once activityRegistry = new Once();

    public static final Lazy loggerLazy = LazyKt.lazy(LoggerProvider.INSTANCE);

    /**
     * Holds null until the first activity is tracked.
     */
    public static final MutableStateFlow<Class<?>> currentActivityClass =
        StateFlowKt.MutableStateFlow(null);

    /**
     * Read-only view of currentActivityClass for observers; only trackActivity writes to it.
     */
    public static final StateFlow<Class<?>> activityClassFlow = FlowKt.asStateFlow(currentActivityClass);

    public static final ActivityLifecycleListener lifecycleListener = new ActivityLifecycleListener();

    public static Activity currentActivity() {
        // Returns null before any activity has been tracked, or after the tracked one has been
        // garbage collected, because only a weak reference is kept.
        return lifecycleListener.currentActivityRef.get();
    }

    public static final Logger logger() {
        return (Logger) loggerLazy.getValue();
    }

    public static final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

        /**
         * A weak reference, so holding the latest activity does not keep it in memory after it is
         * gone; it starts out empty.
         */
        public WeakReference<Activity> currentActivityRef = new WeakReference<>(null);

        public final void trackActivity(Activity activity) {
            // A StateFlow emits only when its value changes, so when the same activity is started
            // and then resumed, observers see one emission.
            currentActivityRef = new WeakReference<>(activity);
            ActivityTracker.currentActivityClass.setValue(activity.getClass());
        }

        /**
         * Strips the package part, so a.b.MainActivity gives MainActivity; a name with no dot is
         * returned whole.
         */
        public static String activityName(Activity activity) {
            String simpleName = activity.getClass().getName();
            return StringsKt.substringAfterLast(simpleName, ".", simpleName);
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            trackActivity(activity);
            Logger.verbose(ActivityTracker.logger(), activityName(activity) + " - onCreated");
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            // Destroying an activity leaves the stored reference in place; it changes only when
            // another activity is tracked.
            Logger.verbose(ActivityTracker.logger(), activityName(activity) + " - onDestroyed");
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            Logger.verbose(ActivityTracker.logger(), activityName(activity) + " - onPaused");
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            Logger.verbose(ActivityTracker.logger(), activityName(activity) + " - onResumed");
            trackActivity(activity);
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            Logger.verbose(ActivityTracker.logger(), activityName(activity) + " - onStarted");
            trackActivity(activity);
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            Logger.verbose(ActivityTracker.logger(), activityName(activity) + " - onStopped");
        }
    }

    /**
     * Supplies the logger behind loggerLazy, built with DefaultLoggerConfig.
     */
    public static final class LoggerProvider extends Lambda implements Function0 {

        public static final LoggerProvider INSTANCE = new LoggerProvider();

        public LoggerProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Logger.Factory.getLoggerFor(DefaultLoggerConfig.INSTANCE);
        }
    }
}
