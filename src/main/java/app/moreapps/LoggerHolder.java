/*
 * Builds one shared Logger when the class loads, using the no-op configurer.
 */
package app.moreapps;

import kr.co.sysavan.sscore.Logger;

public final class LoggerHolder {
    public static final Logger logger;

    static {
        logger = Logger.Factory.getLogger(LoggerConfigurer.INSTANCE);
    }
}
