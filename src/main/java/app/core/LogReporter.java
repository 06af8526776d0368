/*
 * Two entry points log a line through the verbose logger and then hand SolvaDor an event name with
 * a local callback class. That callback captures the method's parameters and copies them into the
 * event map.
 */
package app.core;

import android.os.Build;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kr.co.sysavan.sscore.Logger;
import kr.co.sysavan.solvador.SolvaDor;

/**
 * Sends events through SolvaDor. Each event's fields are filled by a callback that receives the
 * event map.
 */
public final class LogReporter {
    public static final Logger logger = Logger.Factory.getLogger(LoggerInit.INSTANCE);

    /**
     * All four values are stored as given, under item_name, item_is_valid, te and sz.
     */
    public static void logDownloadComplete(String itemName, String itemIsValid, String te,
                                           String sz) {
        Logger.verbose(logger, "downLoadCompleteLog " + itemName + ' ' + itemIsValid + ' ' + te + ' ' + sz);
        final class DownloadCompleteEvent extends Lambda<Unit> implements Function1<Map<String, Object>, Unit> {
            DownloadCompleteEvent() {
                super(1);
            }

            @Override
            public final Unit invoke(Map<String, Object> logEvent) {
                logEvent.put("item_name", itemName);
                logEvent.put("item_is_valid", itemIsValid);
                logEvent.put("te", te);
                logEvent.put("sz", sz);
                return Unit.INSTANCE;
            }
        }
        SolvaDor.logEvent("download_complete", new DownloadCompleteEvent());
    }

    public static void logPlayerEvent(String eventName, boolean premium, int bitrate,
                                      int channel, String uid, String token, int episode) {
        String str;
        // Only "mp_p7" and "play_p7" are accepted; any other name throws RuntimeException before
        // anything is logged or sent.
        if ("mp_p7".equals(eventName)) {
            str = "playerLogStart";
        } else {
            if (!"play_p7".equals(eventName)) {
                throw new RuntimeException();
            }
            str = "playerLogPlay";
        }
        Logger.verbose(logger, str + " pr:" + premium + " bd:" + bitrate + " ch:" + channel + " uid:" + uid + " tk:" + token + " ep:" + episode);
        final class PlayerEvent extends Lambda<Unit> implements Function1<Map<String, Object>, Unit> {
            PlayerEvent() {
                super(1);
            }

            @Override
            public final Unit invoke(Map<String, Object> logEvent) {
                logEvent.put("pr", premium ? "y" : "n");
                // -1 marks an unknown bitrate or channel, and such a key is omitted from the event
                // rather than sent as -1.
                if (bitrate != -1) {
                    logEvent.put("bd", bitrate);
                }
                if (channel != -1) {
                    logEvent.put("ch", channel);
                }
                logEvent.put("uid", uid);
                logEvent.put("tk", token);
                logEvent.put("ep", episode);
                // "de" carries the device model from Build.MODEL.
                logEvent.put("de", Build.MODEL);
                return Unit.INSTANCE;
            }
        }
        SolvaDor.logEvent(eventName, new PlayerEvent());
    }
}
