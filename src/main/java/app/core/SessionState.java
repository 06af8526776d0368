/*
 * Static holders for the watch-limit timer job and the watched and limit second counts, plus a
 * logger that is disabled when the class loads.
 */
package app.core;

import kr.co.sysavan.sscore.Logger;

import kotlinx.coroutines.Job;

public final class SessionState {
    public static Job limitTimerJob;
    public static long watchedSeconds;
    public static long watchingLimitSeconds;
    public static final Logger logger;

    static {
        Logger log = Logger.Factory.getLogger(NoOpLoggerConfig.INSTANCE);
        log.enabled = false;
        logger = log;
    }
}
