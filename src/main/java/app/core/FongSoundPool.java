/*
 * Builds one process-wide SoundPool when the class first loads and queues the R.raw.fong sound
 * into it. The pool allows only one stream at a time, so a new sound replaces the one playing.
 */
package app.core;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;

import java.util.Hashtable;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.sscore.AppContextHolder;
import kr.co.sysavan.sscore.Logger;

public final class FongSoundPool
{
    public static final SoundPool pool;

    static
    {
        Logger.Factory.getLoggerFor(SoundLogger.INSTANCE);
        SoundPool soundPool;
        // Before API 21 the legacy constructor is used: at most 1 stream, stream type 3
        // (STREAM_MUSIC), quality 0.
        if (Build.VERSION.SDK_INT < 21) {
            soundPool = new SoundPool(1, 3, 0);
        } else {
            // From API 21 on, media usage with music content and the same one-stream limit.
            AudioAttributes attr = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setAudioAttributes(attr)
                    .setMaxStreams(1)
                    .build();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(soundPool, "{\n            val attr =\u2026       .build()\n        }");
        }
        pool = soundPool;

        // The table is new and local, so the load on the next line always runs, and the sound id
        // stays only in this table.
        Hashtable<String, Integer> Table = new Hashtable<String, Integer>();

        if (!Table.containsKey("fong")) {
            // load is asynchronous and returns a sound id; 1 is the priority argument.
            Table.put("fong", FongSoundPool.pool.load(AppContextHolder.getAppContext(), R.raw.fong, 1));
        }
    }
}
