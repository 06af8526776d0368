/*
 * Immutable holder of a resource's name, type and value strings; loading the class also gets a
 * logger through ConfigLoggerSetup and sets defaultFlag to 0.
 */
package app.data;

import kr.co.sysavan.sscore.Logger;

public final class ResourceInfo {
    public static final int defaultFlag;
    public final String name;
    public final String type;
    public final String value;

    static {
        Logger.Level level = Logger.minLevel;
        Logger.Provider.getLoggerFor(ConfigLoggerSetup.INSTANCE);
        defaultFlag = 0;
    }

    public ResourceInfo(String name, String type, String value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }
}
