package kr.co.sysavan.sspush;

import kr.co.sysavan.sscore.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the SSPush_FCM logger on first access. Its configuration block, NoOpLoggerActionC, adds
 * nothing.
 */
public final class SSPush_FCM$LoggerProvider extends Lambda<Logger> implements Function0<Logger> {

    public static final SSPush_FCM$LoggerProvider instance = new SSPush_FCM$LoggerProvider();

    public SSPush_FCM$LoggerProvider() {
        super(0);
    }

    @Override
    public final Logger invoke() {
        return Logger.Factory.getLogger(NoOpLoggerActionC.instance);
    }
}
