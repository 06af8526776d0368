/*
 * Callback that fills a step event map with media, source and iap from the constructor, "step"
 * always "v" and the device model under "de".
 */
package app.core;

import android.os.Build;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StepLogEvent extends Lambda<Unit> implements Function1<Map<String, Object>, Unit> {
    public final String media;
    public final String source;
    public final String step;
    public final String iap;

    public StepLogEvent(String media, String source, String iap) {
        super(1);
        this.media = media;
        this.source = source;
        this.step = "v";
        this.iap = iap;
    }

    @Override
    public final Unit invoke(Map<String, Object> logEvent) {
        logEvent.put("media", this.media);
        logEvent.put("source", this.source);
        logEvent.put("step", this.step);
        logEvent.put("iap", this.iap);
        logEvent.put("de", Build.MODEL);
        return Unit.INSTANCE;
    }
}
