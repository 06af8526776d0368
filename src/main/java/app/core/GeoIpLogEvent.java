/*
 * Callback that fills an event map with "r" as "y" or "n" from the enabled flag, plus the geoip
 * and country code strings given to the constructor.
 */
package app.core;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GeoIpLogEvent extends Lambda<Unit> implements Function1<Map<String, Object>, Unit> {
    public final boolean enabled;
    public final String geoIp;
    public final String countryCode;

    public GeoIpLogEvent(String geoIp, String countryCode, boolean enabled) {
        super(1);
        this.enabled = enabled;
        this.geoIp = geoIp;
        this.countryCode = countryCode;
    }

    @Override
    public final Unit invoke(Map<String, Object> logEvent) {
        logEvent.put("r", this.enabled ? "y" : "n");
        logEvent.put("geoip", this.geoIp);
        logEvent.put("cc", this.countryCode);
        return Unit.INSTANCE;
    }
}
