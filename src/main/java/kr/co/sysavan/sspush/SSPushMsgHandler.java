/*
 * Turns an incoming push into a system notification. handlePush first filters the message: it
 * drops it when pushes are paused, when the message ID repeats, or when a campaign's show limit is
 * reached, counting history across apps that expose the shared data provider. It then builds the
 * notification, resolves the activity to open, and follows one of three image paths. The paths are
 * no image; an http URL with an on-disk cache and a background download through
 * SSPushMsgHandler$1; or a local asset or content URI decoded inline. Each image path ends in
 * postNotification, which may drop the notification while an activity is open, updates the badge,
 * and holds a wake lock for five seconds. LaunchCheckerFromNoti reads push extras from each
 * created activity once.
 */
package kr.co.sysavan.sspush;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.sspatcher.LiteFileDownloadManager;
import kr.co.sysavan.sspatcher.SSActivityLifeCycleObserver;
import kr.co.sysavan.sspatcher.SSAppProperty;
import kr.co.sysavan.sspatcher.SSInterProcessDataProvider;
import kr.co.sysavan.sspatcher.SSLog;

import org.json.JSONArray;

import s.i.b.h;
import s.i.b.i;
import s.i.b.j;
import s.i.b.k;

/**
 * Keeps no state of its own; persistence goes through SSPushPref, SSInterProcessDataProvider and
 * SSAppProperty.
 */
public class SSPushMsgHandler
{
    public static final String TAG = SSPush.TAG;

    /**
     * requestID serves as both the PendingIntent request code and the notification ID, and bundle
     * is copied onto the launch intent as extras.
     */
    public static void handlePush(final Context context, SSPushExtInfo extInfo, int requestID, Bundle bundle)
    {
        if (SSPushPref.getBoolean2(context, "pause_push", false))
            return;
        if (extInfo == null)
            return;

        {
            String lastMsgID = SSPushPref.getString2(context, "msg_id");
            // Only the last message ID is remembered, and the comparison ignores case, so only
            // immediate repeats are dropped: the sequence A, B, A shows A twice. An empty stored
            // value lets the first push through.
            if (TextUtils.isEmpty(lastMsgID) == false && lastMsgID.equalsIgnoreCase(extInfo.msgId))
                return;

            // The ID is saved before the campaign check, so a push blocked by its show limit still
            // counts as seen.
            SSPushPref.putString(context, "msg_id", extInfo.msgId);
        }

        // Campaign limiting applies only when both a campaign ID and a positive maxShowCount are
        // present; otherwise the push goes straight to building.
        if (TextUtils.isEmpty(extInfo.campaignId) == false && extInfo.maxShowCount > 0)
        {
            int maxCount = extInfo.maxShowCount <= 0? Integer.MAX_VALUE: extInfo.maxShowCount;

            boolean passable = true;
            // The incoming ID is lower-cased with the US locale and trimmed; stored history items
            // are lower-cased but not trimmed before comparison.
            String campaignId = extInfo.campaignId.toLowerCase(Locale.US).trim();
            ArrayList<String> historyCampaignList = new ArrayList<>();
            try
            {
                // The local history is a JSON array string that defaults to an empty array. If
                // this app already logged the campaign, the push is blocked whatever the count.
                JSONArray array = new JSONArray(SSInterProcessDataProvider.getStoredValue(context,
                        "sspush_history_log", "[]"));
                for (int i = 0; i < array.length(); ++i)
                {
                    String item = array.getString(i).toLowerCase(Locale.US);
                    if (campaignId.equals(item))
                    {
                        passable = false;
                        break;
                    }
                    // Items before any match are collected so they can be saved back with the new
                    // campaign appended; a parse error keeps whatever was collected up to that
                    // point.
                    historyCampaignList.add(item);
                }
            }
            catch (Exception e)
            {
                Log.e(TAG, "", e);
            }

            if (passable)
            {
                // 기록된 것에 없으면 모두 다른 앱에 적용된 히스토리를 수집하자
                List<ResolveInfo> providers = SSInterProcessDataProvider.queryProviders(context,
                        "kr.co.sysavan.action.SSIPDP");
                ArrayList<SSInterProcessDataProvider.QueryResultItem> rsList =
                        new SSInterProcessDataProvider.QueryResultItemList();
                // Every package answering the shared provider action is queried for its history
                // row; each row is kept with its package name, and item.value is parsed below as a
                // JSON history array.
                for (ResolveInfo resolveInfo : providers)
                {
                    String packageName = resolveInfo.activityInfo.packageName;
                    Cursor cursor = SSInterProcessDataProvider.query(context, packageName,
                            "ss_keyvalue_v1/sspush_history_log", null, null, null, null);
                    if (cursor != null)
                    {
                        while (cursor.moveToNext())
                        {
                            rsList.add(new SSInterProcessDataProvider.QueryResultItem(packageName,
                                    cursor.getString(0), cursor.getString(1)));
                        }
                        // Each cursor is closed after its rows are copied; a null cursor from a
                        // package is skipped.
                        cursor.close();
                    }
                }

                // 이미 기록된 것의 카운트를 계산하자. 계산에 쓰이는 것은 캠페인 ID + 횟수 이다.
                int curCount = 0;
                // Occurrences are summed across every package's history, and the push is blocked
                // once the total reaches maxCount. For example, with maxShowCount 3, one entry in
                // one app plus two in another gives curCount 3 and blocks the push, while two
                // entries in total let it pass.
                for (SSInterProcessDataProvider.QueryResultItem item: rsList)
                {
                    // Scanning stops once the limit is hit; a row whose JSON fails to parse is
                    // logged and skipped.
                    if (passable == false)
                        break;

                    try
                    {
                        JSONArray array = new JSONArray(item.value);
                        for (int i = 0; i < array.length(); ++i)
                        {
                            String data = array.getString(i).toLowerCase(Locale.US);
                            if (campaignId.equals(data))
                            {
                                ++curCount;
                                if (curCount >= maxCount)
                                {
                                    passable = false;
                                    break;
                                }
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        Log.e(TAG, "", e);
                    }
                }

                // 통과를 대비해서 히스토리에 추가해두자
                {
                    // The campaign is appended before the result is known, so a push blocked by
                    // other apps' counts is still logged locally, and any later push of that
                    // campaign is then stopped by the local check above.
                    historyCampaignList.add(campaignId);
                    // Only the 20 newest entries are kept; with 20 already stored, adding one
                    // drops the entry at index 0.
                    while (historyCampaignList.size() > 20)
                        historyCampaignList.remove(0);

                    try
                    {
                        JSONArray array = new JSONArray(historyCampaignList);
                        SSInterProcessDataProvider.putStoredValue(context, "sspush_history_log", array.toString());
                    }
                    catch (Exception e)
                    {
                        Log.e(TAG, "", e);
                    }
                }
            }

            if (passable == false)
                return;
        }

        // The channel ID comes from the sspush_default_notification_channel_id string resource.
        String channelID = context.getString(R.string.sspush_default_notification_channel_id);

        j builder = new j(context, channelID);

        // On API 21 and later, a notiSmallIcon of -1 or 0 makes notiIcon supply both the decoded
        // bitmap passed to f and p.icon. Otherwise notiSmallIcon and notiCircleColor are used, and
        // the notiIcon bitmap is added only when the noticenter_use_large_and_small_icon
        // preference is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            if (extInfo.notiSmallIcon == -1 || extInfo.notiSmallIcon == 0)
            {
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), extInfo.notiIcon);
                if (bitmap != null)
                    builder.f(bitmap);
                builder.p.icon = extInfo.notiIcon;
            }
            else
            {
                if (SSPushPref.getBoolean2(context, "noticenter_use_large_and_small_icon", false))
                {
                    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), extInfo.notiIcon);
                    if (bitmap != null)
                        builder.f(bitmap);
                }

                builder.p.icon = extInfo.notiSmallIcon;
                builder.m = extInfo.notiCircleColor;
            }
        }
        else
        {
            builder.p.icon = extInfo.notiIcon;
        }

        boolean hasVibratePermission = context.checkCallingOrSelfPermission(Manifest.permission.VIBRATE)
                == PackageManager.PERMISSION_GRANTED;
        // -1 sets every DEFAULT_* bit; without the VIBRATE permission only sound and lights are
        // kept.
        int defaultFlags = -1;
        // 진동이 없으면 진동만 빼자
        if (!hasVibratePermission)
            defaultFlags = Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;
        builder.p.defaults = defaultFlags;
        // Both possible values include DEFAULT_LIGHTS, so FLAG_SHOW_LIGHTS is added in every case.
        if ((defaultFlags & Notification.DEFAULT_LIGHTS) != 0) {
            builder.p.flags |= Notification.FLAG_SHOW_LIGHTS;
        }

        // The configured push class is used first. The package's launcher activity is the fallback
        // when that name is empty or cannot be loaded, and if the launcher class fails to load
        // too, the launch intent itself is used.
        String targetClassName = SSPush.getPushClassName(context);
        String defaultLaunchClassName;
        Intent defaultLaunchIntent;
        {
            // Requires the package to declare a launcher activity, since the result is
            // dereferenced immediately.
            defaultLaunchIntent = context.getPackageManager().getLaunchIntentForPackage(
                    context.getPackageName());
            defaultLaunchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            defaultLaunchIntent.setAction(Intent.ACTION_MAIN);

            defaultLaunchClassName = defaultLaunchIntent.getComponent().getClassName();
        }

        if (TextUtils.isEmpty(targetClassName))
            targetClassName = defaultLaunchClassName;

        Intent launchIntent;
        try
        {
            launchIntent = new Intent(context, Class.forName(targetClassName));
        }
        catch (ClassNotFoundException e)
        {
            try
            {
                targetClassName = defaultLaunchClassName;
                launchIntent = new Intent(context, Class.forName(targetClassName));
            }
            catch (ClassNotFoundException e2)
            {
                launchIntent = defaultLaunchIntent;
                Log.e(TAG, "", e2);
            }
        }

        // NEW_TASK allows the start from a non-activity context; SINGLE_TOP with CLEAR_TOP reuses
        // an existing instance of the target instead of stacking a new one.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);

        launchIntent.putExtras(bundle);

        // The linked-popup prefix is stored with an expiry 24 hours ahead (86,400,000 ms), the
        // same pair LaunchCheckerFromNoti writes when an activity opens with push extras.
        if (TextUtils.isEmpty(extInfo.linkedPopupEventIdPrefix) == false)
        {
            SSAppProperty.put(context, "sspatcher_linked_popup_event_id_prefix", extInfo.linkedPopupEventIdPrefix);
            SSAppProperty.put(context, "sspatcher_linked_popup_expired_time",
                    String.valueOf(System.currentTimeMillis() + (24 * 60 * 60 * 1000)));
        }

        builder.c(true);

        if (TextUtils.isEmpty(extInfo.title) == false)
            builder.e(extInfo.title);
        builder.d(extInfo.message);
        // requestID is the request code here and the notification ID in postNotification, so both
        // refer to the same push.
        builder.f = PendingIntent.getActivity(context, requestID, launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_CANCEL_CURRENT);

        // Without an image, the builder is wrapped in an i, given its title and text, and posted,
        // and handlePush returns here.
        if (TextUtils.isEmpty(extInfo.imageUrl))
        {
            k notification;
            {
                i bigTextBuilder = new i(builder);
                if (TextUtils.isEmpty(extInfo.title) == false)
                    bigTextBuilder.b = j.b(extInfo.title);
                applyContentText(bigTextBuilder, extInfo);
                notification = bigTextBuilder;
            }
            postNotification(notification.b(), requestID, context, targetClassName, extInfo);
            return;
        }

        // Any URL starting with http, https included, is fetched remotely; anything else is read
        // as an asset path or content URI.
        if (extInfo.imageUrl.startsWith("http"))
        {
            String url = extInfo.imageUrl;
            final String imageFileName;
            int lastDotIndex = url.lastIndexOf('.');
            int lastSlashIndex = url.lastIndexOf('/');
            String suffix = "";
            // An extension is kept only if the last dot comes after the last slash and at most
            // four characters follow it. For example, ".../pic.jpeg" gives the suffix jpeg, while
            // ".../v1.2/img" gives none because its dot comes before the slash.
            if (lastDotIndex != -1 && lastDotIndex > lastSlashIndex &&
                    (lastDotIndex + 2 + 4) > url.length())
            {
                suffix = url.substring(lastDotIndex + 1, url.length());
            }

            {
                String hashedName;

                try
                {
                    // The cache name is sspush_ plus the 32-digit lowercase hex MD5 of the URL,
                    // plus any suffix, so each URL maps to a single file that repeat pushes reuse.
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    digest.update(url.getBytes());
                    byte messageDigest[] = digest.digest();

                    // Create Hex String
                    StringBuffer hexString = new StringBuffer();
                    for (byte b : messageDigest)
                        hexString.append(String.format("%02x", b));
                    hashedName = hexString.toString();
                }
                catch (NoSuchAlgorithmException e)
                {
                    // Every Java platform must provide MD5, so a failure here is treated as an
                    // illegal state.
                    throw new IllegalStateException(e);
                }

                StringBuilder sb = new StringBuilder();
                sb.append("sspush_");
                sb.append(TextUtils.isEmpty(suffix)? hashedName: (hashedName + "." + suffix));
                imageFileName = sb.toString();
            }

            String cacheImagePath = new File(context.getCacheDir(), imageFileName).getAbsolutePath();

            boolean cached = false;
            File cacheImageFile = new File(cacheImagePath).getAbsoluteFile();
            // A cached file is decoded and posted on this thread; if anything throws, the file is
            // deleted and the download below runs. A file that decodes to null throws nothing, so
            // it is posted without an image and kept.
            if (cacheImageFile.exists())
            {
                try
                {
                    Bitmap bitmap = BitmapFactory.decodeFile(cacheImageFile.getAbsolutePath());
                    h noti;
                    {
                        h bigPictureBuilder = new h(builder);
                        if (TextUtils.isEmpty(extInfo.title) == false)
                            bigPictureBuilder.d(extInfo.title);
                        applyContentText(bigPictureBuilder, extInfo);
                        bigPictureBuilder.e = bitmap;
                        noti = bigPictureBuilder;
                    }
                    postNotification(noti.b(), requestID, context, targetClassName, extInfo);
                    cached = true;
                    SSLog.info(SSPushMsgHandler.TAG, "notify from cached image");
                }
                catch (Throwable t)
                {
                    SSLog.error(SSPushMsgHandler.TAG, "", t);
                    cacheImageFile.delete();
                }
            }

            if (cached == false)
            {
                // SSPushMsgHandler$1 handles the result, writing this same cache file and posting
                // either the image or the plain notification; handlePush returns before that
                // happens.
                LiteFileDownloadManager fdm = new LiteFileDownloadManager(extInfo.imageUrl);
                fdm.onDownloadCompleteListener = new SSPushMsgHandler$1(fdm, cacheImageFile, builder, extInfo,
                        requestID, context, targetClassName);
                fdm.execute(SSPush.executor);
            }
        }
        else
        {
            Bitmap bitmap = null;
            String url = extInfo.imageUrl;
            {
                InputStream is = null;
                try
                {
                    if (url.startsWith("file:///android_asset/"))
                    {
                        String assetImagePath = url.substring("file:///android_asset/".length());
                        is = context.getAssets().open(assetImagePath);
                    }
                    else
                    {
                        ContentResolver cr = context.getContentResolver();
                        is = cr.openInputStream(Uri.parse(url));
                    }
                    // decodeStream returns null for unreadable data; that and any exception lead
                    // to the plain notification below, and the stream is closed either way.
                    bitmap = BitmapFactory.decodeStream(is);
                }
                catch (Throwable t)
                {
                    SSLog.error(SSPushMsgHandler.TAG, "", t);
                    bitmap = null;
                }
                finally
                {
                    if (is != null)
                    {
                        try
                        {
                            is.close();
                        }
                        catch (Exception e)
                        {
                        }
                    }
                }
            }

            if (bitmap != null)
            {
                h noti;
                {
                    h bigPictureBuilder = new h(builder);
                    if (TextUtils.isEmpty(extInfo.title) == false)
                        bigPictureBuilder.d(extInfo.title);
                    applyContentText(bigPictureBuilder, extInfo);
                    bigPictureBuilder.e = bitmap;
                    noti = bigPictureBuilder;
                }
                postNotification(noti.b(), requestID, context, targetClassName, extInfo);
            }
            else
            {
                postNotification(builder.a(), requestID, context, targetClassName, extInfo);
            }
        }
    }

    /**
     * Called both from handlePush and from the download callback on SSPush.handler; a second push
     * with the same requestID replaces the first notification.
     */
    public static void postNotification(Notification notification, int requestID, Context context, String intentClassName, SSPushExtInfo extInfo)
    {
        // 활성화 되어 있는 경우 푸시 아이콘을 띄울 것이 아니라면 씹자
        if (!SSPush.showWhenForeground)
        {
            // With showWhenForeground off, the notification is dropped while the shared lifecycle
            // observer lists any activity; with no observer set, it is always shown.
            SSActivityLifeCycleObserver.SharedActivityLifeCycleCallback cb = SSActivityLifeCycleObserver.sharedCallback;
            if (cb != null && cb.activities.isEmpty() == false)
                return;
        }

        NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null)
        {
            nm.notify(requestID, notification);
            try
            {
                // The badge is set only for a positive badgeCount with badge_enabled on; its
                // failures are swallowed after the notification has already been posted.
                int tagNo = extInfo.badgeCount;
                if (tagNo > 0)
                {
                    if (SSPushPref.getBoolean2(context, "badge_enabled", false))
                        SSPush.setBadgeCount(context, tagNo, context.getPackageName(), SSPush.getPushClassName(context));
                }
            }
            catch (Exception e)
            {}

            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock localWakeLock = null;
            if (pm != null)
            {
                // The lock is acquired without a timeout and released by SSPushMsgHandler$2 after
                // 5000 ms; if acquiring throws, the reference is nulled so the delayed release
                // does nothing.
                localWakeLock = pm.newWakeLock(
                        PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                        context.getPackageName() + ":sspush");
                if (localWakeLock != null)
                {
                    try
                    {
                        localWakeLock.acquire();
                    }
                    catch (SecurityException e)
                    {
                        SSLog.error(TAG, "WAKE_LOCK permission missed", e);
                        localWakeLock = null;
                    }
                    catch (Throwable t)
                    {
                        SSLog.error(TAG, "WAKE_LOCK exception", t);
                        try
                        {
                            localWakeLock.release();
                        }
                        catch (Throwable t2)
                        {
                        }
                        localWakeLock = null;
                    }
                }
            }

            // Posted even when no lock was taken, since the runnable skips a null lock.
            SSPush.handler.postDelayed(new SSPushMsgHandler$2(localWakeLock), 1000 * 5);
        }
    }

    /**
     * Sets the message through d on an i or e on an h; with colorTextEnabled the message is parsed
     * as HTML first. Any other k is left unchanged.
     */
    public static void applyContentText(k builder, SSPushExtInfo extInfo)
    {
        if (builder instanceof i)
        {
            i b = (i) builder;
            if (extInfo.colorTextEnabled)
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                {
                    // API 24 and later use the flags overload; older versions only have the
                    // single-argument fromHtml.
                    b.d(Html.fromHtml(extInfo.message, Html.FROM_HTML_MODE_COMPACT |
                            Html.FROM_HTML_MODE_LEGACY));
                }
                else
                {
                    b.d(Html.fromHtml(extInfo.message));
                }
            }
            else
            {
                b.d(extInfo.message);
            }
        }
        else if (builder instanceof h)
        {
            h b = (h) builder;
            if (extInfo.colorTextEnabled)
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                {
                    b.e(Html.fromHtml(extInfo.message, Html.FROM_HTML_MODE_COMPACT |
                            Html.FROM_HTML_MODE_LEGACY));
                }
                else
                {
                    b.e(Html.fromHtml(extInfo.message));
                }
            }
            else
            {
                b.e(extInfo.message);
            }
        }
    }

    /**
     * Of these lifecycle callbacks, only onActivityCreated does work. It parses the push extras of
     * each created activity whose intent has extras and stores any linked-popup prefix with a
     * 24-hour expiry.
     */
    public static class LaunchCheckerFromNoti implements Application.ActivityLifecycleCallbacks
    {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState)
        {
            Intent intent = activity.getIntent();
            if (intent == null)
                return;

            Bundle data = intent.getExtras();
            if (data == null)
                return;

            boolean handled = intent.getBooleanExtra("SSPushHandled", false);
            if (handled == false)
            {
                SSPushExtInfo extInfo = new SSPushExtInfo();
                try
                {
                    if (extInfo.applyBundle(activity, data))
                    {
                        if (TextUtils.isEmpty(extInfo.linkedPopupEventIdPrefix) == false)
                        {
                            Log.d(SSPushMsgHandler.TAG, "Set LinkedPopupEventIdPrefix = " + extInfo.linkedPopupEventIdPrefix);
                            SSAppProperty.put(activity, "sspatcher_linked_popup_event_id_prefix",
                                    extInfo.linkedPopupEventIdPrefix);
                            SSAppProperty.put(activity, "sspatcher_linked_popup_expired_time",
                                    String.valueOf(System.currentTimeMillis() + (24 * 60 * 60 * 1000)));
                        }
                    }
                    // Set even when applyBundle returns false, so the same intent is not parsed
                    // again; if parsing throws, the flag is not set.
                    intent.putExtra("SSPushHandled", true);
                }
                catch (Exception e)
                {
                    Log.e(SSPushMsgHandler.TAG, "", e);
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity)
        {}

        @Override
        public void onActivityResumed(Activity activity)
        {}

        @Override
        public void onActivityPaused(Activity activity)
        {}

        @Override
        public void onActivityStopped(Activity activity)
        {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState)
        {}

        @Override
        public void onActivityDestroyed(Activity activity)
        {}
    }
}
