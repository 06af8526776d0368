/*
 * Callback that fills a playback event map with the values given to the constructor, plus the
 * device model. Keys are pr, bd, ch, uid, tk, ep, lp, du and de.
 */
package app.core;

import android.os.Build;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaybackLogEvent extends Lambda<Unit> implements Function1<Map<String, Object>, Unit> {
    public final boolean premium;
    public final int bitrate;
    public final int channel;
    public final String uid;
    public final String token;
    public final int episode;
    public final long loadTime;
    public final long duration;

    public PlaybackLogEvent(boolean premium, int bitrate, int channel, String uid, String token, int episode, long loadTime, long duration) {
        super(1);
        this.premium = premium;
        this.bitrate = bitrate;
        this.channel = channel;
        this.uid = uid;
        this.token = token;
        this.episode = episode;
        this.loadTime = loadTime;
        this.duration = duration;
    }

    @Override
    public final Unit invoke(Map<String, Object> logEvent) {
        logEvent.put("pr", this.premium ? "y" : "n");
        int i = this.bitrate;
        // A bitrate or channel of -1 means unknown and leaves that key out of the map.
        if (i != -1) {
            logEvent.put("bd", Integer.valueOf(i));
        }
        int i2 = this.channel;
        if (i2 != -1) {
            logEvent.put("ch", Integer.valueOf(i2));
        }
        logEvent.put("uid", this.uid);
        logEvent.put("tk", this.token);
        logEvent.put("ep", Integer.valueOf(this.episode));
        // Load time and duration are boxed as Long under "lp" and "du"; their units are not fixed
        // here.
        logEvent.put("lp", Long.valueOf(this.loadTime));
        logEvent.put("du", Long.valueOf(this.duration));
        logEvent.put("de", Build.MODEL);
        return Unit.INSTANCE;
    }
}
