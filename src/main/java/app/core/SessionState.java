package app.core;

import kr.co.sysavan.sscore.Logger;

import kotlinx.coroutines.Job;

/**
 * Process-wide session fields. Its logger is created with output turned off.
 */
public final class SessionState {
    public static Job session;
    public static long sessionStart;
    public static long lastLogTime;
    public static final Logger logger;

    static {
        Logger log = Logger.Factory.getLogger(NoOpLoggerConfig.INSTANCE);
        log.enabled = false;
        logger = log;
    }
}
