/*
 * Measures how long text-to-speech runs and reports the total as a "tts" event. The SSCore
 * listener and onStop both call accumulateTtsTime, which adds the time since lastTickMillis to a
 * sum kept in SolvaDor's shared preferences. A stop or pause reports the sum at once through
 * logTtsTime. Otherwise a delayed, network-bound WorkManager job runs AutoLogTTSWorker to report
 * it later. onStart cancels that job, restarts the tick and clears a stale sum, and it also sends
 * the one-time "ubid" event and the throttled "start_app" event.
 */
package kr.co.sysavan.solvador;

import android.content.SharedPreferences;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kr.co.sysavan.sscore.AppContextHolder;
import kr.co.sysavan.sscore.AppProperties;
import kr.co.sysavan.sscore.Logger;
import kr.co.sysavan.sscore.SSCore;

public final class AutoLogManager implements DefaultLifecycleObserver {

    public static final AutoLogManager instance = new AutoLogManager();

    static {
        // The handler is added once, when this class is first loaded, so SSCore's boolean events
        // reach accumulateTtsTime only after something touches AutoLogManager.
        SSCore.INSTANCE.getListeners().add(SSCoreLogHandler.instance);
    }

    private AutoLogManager() {
    }

    /**
     * Converts the stored millisecond sum to whole seconds and logs it, then clears the counters
     * whether or not anything was sent. Example: a tts_sum of 90500 gives 90 s, which is logged as
     * stime 90. A tts_sum of 90000000 gives 90000 s, which is at or above 86400, so it only
     * produces a warning.
     */
    public static final void logTtsTime() {
        SharedPreferences prefs = SolvaDor.getPrefs();
        long acc = prefs.getLong("tts_sum", 0);
        if (acc > 0) {
            long sf = acc / 1000;
            long ahday = TimeUnit.HOURS.toSeconds(24);
            if (sf < ahday) {
                Logger.info(SolvaDor.logger, "logTTS: " + sf + "s");
                SolvaDor.rawLogEvent("tts", SolvaDor.currentTimestamp(), false, MapsKt.mapOf(new Pair<>("stime", Long.valueOf(sf))), false);
            } else if (sf >= ahday) {
                SolvaDor.logger.warning("ignored logTTS. time is too large. " + sf + "s", null);
            }
        }

        resetTtsCounters();
    }

    public static void resetTtsCounters() {
        SharedPreferences prefs = SolvaDor.getPrefs();
        SharedPreferences.Editor edit = prefs.edit();

        edit.putLong("tts_last_time", 0);
        edit.putLong("tts_sum", 0);
        edit.apply();
    }

    /**
     * Adds the milliseconds since lastTickMillis to the stored sum and moves the tick to now. Only
     * a sum above 1000 ms is saved, together with the save time that onStart checks. With a
     * smaller sum the elapsed span is not kept. When uploading is disabled the method returns at
     * once and the tick stays where it was.
     */
    public static final void accumulateTtsTime(boolean stopOrPause) {
        if (!SolvaDor.uploadEnabled) {
            return;
        }

        long now = System.currentTimeMillis();

        long tm = SolvaDor.getPrefs().getLong("tts_sum", 0);
        tm += (now - lastTickMillis);

        lastTickMillis = now;

        if (tm > 1000) {
            SharedPreferences prefs = SolvaDor.getPrefs();
            SharedPreferences.Editor edit = prefs.edit();
            edit.putLong("tts_last_time", now);
            edit.putLong("tts_sum", tm);
            edit.apply();

            if (stopOrPause) {
                logTtsTime();
            } else {
                // 네트워크 연결 상태에서 일정 시간 뒤 누적 시간을 전송하도록 작업을 예약한다.
                ReserveWorkBuilder builderBlock = ReserveWorkBuilder.instance;
                Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(AutoLogTTSWorker.class);
                builder.setConstraints(constraints);
                builder.addTag("solvador.sendtts");
                builderBlock.invoke(builder);
                // The unique name with APPEND_OR_REPLACE keeps every scheduled send in one chain.
                // Each request waits reserveDelaySeconds and a network connection.
                WorkManager.getInstance(AppContextHolder.get()).enqueueUniqueWork("solvador.sendtts", ExistingWorkPolicy.APPEND_OR_REPLACE, builder.build());
                SolvaDor.logger.debug("reserved TTS Work", null);
            }
        }
    }

    /**
     * 600 seconds. It is the delay before a scheduled send and also the age after which onStart
     * discards a stored sum.
     */
    public static final long reserveDelaySeconds = TimeUnit.MINUTES.toSeconds(10);

    /**
     * Start of the span being measured. It is 0 until onStart or accumulateTtsTime sets it.
     */
    public static long lastTickMillis = 0;

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        if (SolvaDor.sendEnabled) {
            boolean sentUBID = SolvaDor.getPrefs().getBoolean("sent_ubid", false);
            if (!sentUBID) {
                SolvaDor.logRaw("ubid", MapsKt.emptyMap());

                SharedPreferences prefs = SolvaDor.getPrefs();
                SharedPreferences.Editor edit = prefs.edit();
                edit.putBoolean("sent_ubid", true);
                edit.apply();
            }
        }

        if (SolvaDor.iosSendEnabled) {
            boolean paidUser = "paid".equals(AppProperties.getProperty("paid_user", "free"));

            // start_app is logged only when the queue reports that 600 has elapsed, and restarting
            // the queue makes the next start wait again.
            if (SolvaDor.queue.hasElapsed(600.0F)) {
                String pu = paidUser ? "y" : "n";
                SolvaDor.INSTANCE.logEvent2("start_app", new Pair<>("pu", pu));
                SolvaDor.queue.restart();
            }
        }

        if (SolvaDor.uploadEnabled) {
            // A pending delayed send is dropped because timing resumes now, and the sum goes out
            // after the next stop.
            WorkManager.getInstance(AppContextHolder.get()).cancelUniqueWork("solvador.sendtts");
            lastTickMillis = System.currentTimeMillis();

            SharedPreferences prefs = SolvaDor.getPrefs();
            long last = prefs.getLong("tts_last_time", 0);
            // Example: a sum last saved 11 minutes ago is past 600000 ms and is cleared. A save
            // time of 0, meaning nothing was ever saved, is also cleared.
            if ((System.currentTimeMillis() - last) > TimeUnit.SECONDS.toMillis(reserveDelaySeconds)) {
                resetTtsCounters();
            }
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        accumulateTtsTime(false);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }

    public static final class ReserveWorkBuilder extends Lambda implements Function1 {

        public static final ReserveWorkBuilder instance = new ReserveWorkBuilder();

        public ReserveWorkBuilder() {
            super(1);
        }

        @Override
        public final Object invoke(final Object obj) {
            OneTimeWorkRequest.Builder $this$reserveWork = (OneTimeWorkRequest.Builder) obj;
            TimeUnit unit = TimeUnit.SECONDS;
            $this$reserveWork.setInitialDelay(AutoLogManager.reserveDelaySeconds, unit); // set initial delay
            return Unit.INSTANCE;
        }
    }

    public static final class SSCoreLogHandler extends Lambda implements Function1 {

        public static final SSCoreLogHandler instance = new SSCoreLogHandler();

        public SSCoreLogHandler() {
            super(1);
        }

        @Override
        public final Object invoke(final Object obj) {
            boolean stopOrPause = ((Boolean) obj).booleanValue();
            AutoLogManager.accumulateTtsTime(stopOrPause);
            return Unit.INSTANCE;
        }
    }
}
