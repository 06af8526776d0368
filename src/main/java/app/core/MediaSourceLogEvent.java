/*
 * Callback that fills a media-source event map with the user id, token, media and source from the
 * constructor, "pr" fixed to "y" and the device model under "de".
 */
package app.core;

import android.os.Build;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MediaSourceLogEvent extends Lambda<Unit> implements Function1<Map<String, Object>, Unit> {
    public final String userId;
    public final String token;
    public final String media;
    public final String source;

    public MediaSourceLogEvent(String userId, String token, String media, String source) {
        super(1);
        this.userId = userId;
        this.token = token;
        this.media = media;
        this.source = source;
    }

    @Override
    public final Unit invoke(Map<String, Object> logEvent) {
        logEvent.put("pr", "y");
        logEvent.put("uid", this.userId);
        logEvent.put("tk", this.token);
        logEvent.put("media", this.media);
        logEvent.put("source", this.source);
        logEvent.put("de", Build.MODEL);
        return Unit.INSTANCE;
    }
}
