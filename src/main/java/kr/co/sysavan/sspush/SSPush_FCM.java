/*
 * Registers the device with the push server using a Firebase Cloud Messaging token. init checks
 * Google Play services and asks Firebase for a token, handing the completion to a
 * CallbackDispatcher together with this client. logToken stores the token in PushPrefs and calls
 * sendToServer, so a changed token skips the hourly limit. sendToServer checks Play services
 * again, reads the stored token, applies that limit and schedules a PushRequest on PushFeedback's
 * coroutine holder.
 */
package kr.co.sysavan.sspush;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;

import app.push.feedback.PushClient;
import app.push.feedback.PushFeedback;
import app.push.feedback.PushPrefs;
import app.push.feedback.PushRequest;

import app.dispatch.CallbackDispatcher;

import kotlin.LazyKt;

import kr.co.sysavan.sscore.AppContextHolder;
import kr.co.sysavan.sscore.CoroutineHolder;
import kr.co.sysavan.sscore.Logger;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.TimeUnit;

public final class SSPush_FCM implements PushClient {

    @Override
    public void init() {
        // FCM 이용 가능한지 먼저 확인
        Context context = AppContextHolder.get();
        // A result of 0 is ConnectionResult.SUCCESS. Any other status stops setup before a token
        // is requested.
        boolean available = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0;
        if (!available) {
            ((Logger) logger.getValue()).warning("Google Play Service not available", null);
            return;
        }

        fetchToken(null);
    }

    /**
     * A non-empty token is handled directly. A null or empty token starts an asynchronous fetch,
     * whose result arrives through the dispatcher. The method is synchronized on this instance.
     */
    public synchronized void fetchToken(String token) {
        if (token != null && !token.isEmpty()) {
            logToken(this, token);
        } else {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new CallbackDispatcher(13, this));
        }
    }

    public static void logToken(SSPush_FCM caller, String token) {
        if (token == null || token.isEmpty()) return;

        // saveToken reports whether the stored token changed, and that flag is passed as
        // ignoreInterval.
        boolean tokenChanged = PushPrefs.saveToken("fcm_device_token", token);

        ((Logger) logger.getValue()).debug("FCM Token: " + token + " (changed: " + tokenChanged + ")", null);

        caller.sendToServer(false, tokenChanged);
    }

    @Override
    public void sendToServer(final boolean force, final boolean ignoreInterval) {
        // FCM 이용 가능한지 먼저 확인
        Context context = AppContextHolder.get();
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != 0) return;
        String token = PushPrefs.getString("fcm_device_token");
        if (token.isEmpty()) {
            SSPush.INSTANCE.getLogger().warning("sendToSSPushServer : deviceToken or appid is empty", null);
            return;
        }

        //체킹 끝, 전송하기
        // - 현재 시간과 마지막 전송 시각을 비교해서 1시간에 한번만 전송한다.

        long lastSentTime = (((Number) PushPrefs.lastSentTime.get(0L)).longValue());
        long lastForcedTime = (((Number) PushPrefs.lastForcedTime.get(0L)).longValue());

        // The hourly limit applies only when config.enabled and ignoreInterval are both false.
        // Example: the last normal send was 30 minutes ago and the last forced send 2 hours ago. A
        // normal call returns, because the later of the two is only 30 minutes old, while a forced
        // call proceeds.
        if (!SSPush.INSTANCE.getConfig().enabled && !ignoreInterval) {
            long now = System.currentTimeMillis();

            final long oneHourMillis = TimeUnit.HOURS.toMillis(1);

            if (!force) {
                final long lastTime = Math.max(lastSentTime, lastForcedTime);
                if ((now - lastTime) < oneHourMillis) return;
            } else {
                if ((now - lastForcedTime) < oneHourMillis) return;
            }
        }

        CoroutineHolder holder = PushFeedback.coroutineHolder;
        PushRequest request = new PushRequest("fcm", token, force);
        // The request runs on the holder's IO dispatcher after 500 ms.
        holder.runAfterDelay(500L, request);
    }

    public static final class Companion { }

    /**
     * Created on first use through LoggerProvider.
     */
    public static final Lazy<Logger> logger;

    static {
        new Companion();
        logger = LazyKt.lazy(LoggerProvider.instance);
    }

    public static final class LoggerProvider extends Lambda<Logger> implements Function0<Logger> {

        public static final LoggerProvider instance = new LoggerProvider();

        public LoggerProvider() {
            super(0);
        }

        @Override
        public final Logger invoke() {
            return Logger.Factory.getLogger(NoOpLoggerActionC.instance);
        }
    }
}
