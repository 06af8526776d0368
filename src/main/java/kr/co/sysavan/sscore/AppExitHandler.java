/*
 * Runs the statistics shutdown when the app exits. ForegroundObserverRegistrar adds it to SSCore's
 * listeners. It blocks the calling thread until statisticsExit completes, then resets the
 * foreground timer's start time to 0. Its single argument is ignored.
 */
package kr.co.sysavan.sscore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class AppExitHandler extends Lambda implements Function1 {

    public static final AppExitHandler INSTANCE = new AppExitHandler();

    public AppExitHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Logger logger = SSStatistics.logger;
        logger.debug("onAppExit() start", null);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> StatisticsExitCoroutineKt.statisticsExit(continuation));
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see the interruption; the timer
            // reset below runs in either case.
            Thread.currentThread().interrupt();
        }
        // This runs only after the blocking exit work has returned or has been interrupted.
        SSStatistics.foregroundTimer.startTime = 0L;
        logger.debug("onAppExit() end", null);
        return Unit.INSTANCE;
    }
}
