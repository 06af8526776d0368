/*
 * Static helpers shared across the app: they launch intents and URLs without letting failures
 * escape, post toasts on the main thread and store screen size and scale factors in
 * AnimationConstants. They also rescale a view tree, open the SharedPreferences lazily and pick a
 * best candidate from a list. Screen parameters, toasts and preferences all go through
 * AppContextHolder's application context. scaleViews recurses through nested ViewGroups and stores
 * each computed text size in the static textSizeCache, so later TextViews with the same original
 * size and factor skip the measuring loop.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewGroupKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.sscore.Logger;
import kr.co.sysavan.sscore.AppContextHolder;
import kr.co.sysavan.sscore.ShowShortToast;
import kr.co.sysavan.sscore.WindowHelper;

import timer.TimerToast;

public final class AppUtils {

    /**
     * Logger built with NoOpLoggerInit, which leaves it unchanged; initScreenParams writes its
     * info line here.
     */
    public static final Logger logger = Logger.Factory.getLogger(NoOpLoggerInit.INSTANCE);

    /**
     * Any Throwable from startActivity, such as a missing target activity, is caught and not
     * rethrown, so callers never see a launch failure.
     */
    public static void startActivitySafely(Context c, Intent intent) {
        String errmsg = "";
        try {
            c.startActivity(intent);
        } catch (Throwable e) {
            if (!errmsg.isEmpty()) {
                showMessage(errmsg);
            }
        }
    }

    // Path after the app identifier with '/' replaced by '_', otherwise the last path segment
    public static String toLocalId(String s) {
        String appIdentifier = AnimationConstants.appIdentifier;
        int i = s.indexOf(appIdentifier);
        if (i != -1) {
            // The +1 skips the character right after the identifier, normally the separator; with
            // identifier "id", "host/id/a/b.mp4" becomes "a_b.mp4". s must not be null here,
            // unlike in lastSegment.
            return s.substring(appIdentifier.length() + i + 1).replace("/", "_");
        }
        return lastSegment(s);
    }

    public static String lastSegment(String s) {
        if (s == null) {
            return "";
        }
        try {
            String lastPathSegment = Uri.parse(s).getLastPathSegment();
            return lastPathSegment == null ? "" : lastPathSegment;
        } catch (Throwable e) {
            return "";
        }
    }

    public static void openUrl(Context c, String url) {
        // The URL goes through WindowHelper.toHttps before the view intent is built; a failed start
        // is swallowed by startActivitySafely.
        Uri uri = Uri.parse(WindowHelper.toHttps(url));
        startActivitySafely(c, new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Stores width, height and three derived factors in AnimationConstants' static fields; 2048
     * and 2732 are the reference image widths. Width 1920 and height 1080 give scale 0.9375,
     * secondaryScale about 0.703 and aspectRatio about 1.778.
     */
    @SuppressLint("NewApi")
    public static void initScreenParams() {
        kotlin.Pair<Integer, Integer> size = WindowHelper.getScreenSize(AppContextHolder.getAppctx(), false);
        int width = size.getFirst();
        int height = size.getSecond();
        AnimationConstants.screenWidth = width;
        AnimationConstants.screenHeight = height;

        //Image to Screen 변환 변수들 초기화
        float fw = width;
        AnimationConstants.scale = fw / 2048.0f;
        AnimationConstants.secondaryScale = fw / 2732.0f;
        AnimationConstants.aspectRatio = fw / height;    //화면크기 가로세로 비

        Logger.info(logger, "setScreenParams(), screen_width = " + width
                + ", screen_height = " + height
                + ", image_to_screen_scaling_factor = " + AnimationConstants.scale
                + ", AspectRatio = " + AnimationConstants.aspectRatio);
    }

    /**
     * Below API 30 a TimerToast shows only the formatted minutes text; from API 30 on a standard
     * toast shows the time_toast_message string followed by that text.
     */
    public static void showTimeToast(int minutes) {
        Application context = AppContextHolder.getAppctx();
        String message = context.getString(R.string.time_toast_message_time, minutes);
        Toast toast;
        if (Build.VERSION.SDK_INT < 30) {
            toast = new TimerToast(context);
            toast.setText(message);
            toast.setDuration(Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(context, context.getString(R.string.time_toast_message) + message,
                    Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * The string is resolved on the calling thread, then showMessage posts it to the main thread.
     */
    public static void showMessageRes(int resId) {
        Application context = AppContextHolder.getAppctx();
        String message = context.getString(resId);
        showMessage(message);
    }

    public static void showMessage(String message) {
        // The task runs on the main dispatcher in AppContextHolder.scope, so this can be called from
        // any thread.
        BuildersKt.launch(AppContextHolder.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new ShowShortToast(message, null));
    }

    /**
     * Loads with the application context, so no activity is needed.
     */
    public static Animation loadAnimation(int id) {
        return AnimationUtils.loadAnimation(AppContextHolder.getAppctx(), id);
    }

    //for font
    public static final HashMap<Pair<Integer, Integer>, Float> textSizeCache = new HashMap<>();

    /**
     * Children are scaled first, recursively, then the view itself. Only views reached as children
     * are changed, so the view passed in with isChild false keeps its own padding, size and text.
     */
    public static void scaleViews(float scaleFactor, View v, boolean isChild) {
        boolean isGroup = v instanceof ViewGroup;
        if (isGroup) {
            Iterator<View> children = SequencesKt.filterNotNull(ViewGroupKt.getChildren((ViewGroup) v)).iterator();
            while (children.hasNext()) {
                scaleViews(scaleFactor, children.next(), true);
            }
        }
        // Stops here for the root call, after its descendants are done.
        if (!isChild) {
            return;
        }
        // The int casts truncate: padding 15 at factor 0.5 becomes 7.
        v.setPadding((int) (v.getPaddingLeft() * scaleFactor),
                     (int) (v.getPaddingTop() * scaleFactor),
                     (int) (v.getPaddingRight() * scaleFactor),
                     (int) (v.getPaddingBottom() * scaleFactor));
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) {
            return;
        }
        // Only positive sizes are scaled; MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 stay as they
        // are.
        if (lp.width > 0) lp.width = (int) (lp.width * scaleFactor);
        if (lp.height > 0) lp.height = (int) (lp.height * scaleFactor);
        if (isGroup) {
            // A group's scroll offset is scaled too, so its content keeps the same relative
            // position.
            v.scrollTo((int) (v.getScrollX() * scaleFactor), (int) (v.getScrollY() * scaleFactor));
        }
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.leftMargin = (int) (mlp.leftMargin * scaleFactor);
            mlp.topMargin = (int) (mlp.topMargin * scaleFactor);
            mlp.rightMargin = (int) (mlp.rightMargin * scaleFactor);
            mlp.bottomMargin = (int) (mlp.bottomMargin * scaleFactor);
        }

        if (v instanceof TextView) {
            TextView textView = (TextView) v;
            float oSize = textView.getTextSize();
            // The key is the original pixel size and the factor, each times 1000 and truncated:
            // 24px at factor 0.5 gives (24000, 500). The cached value is the final pixel size, and
            // it is shared by every later TextView with that key.
            Pair<Integer, Integer> cacheKey = Pair.create((int) (oSize * 1000), (int) (1000 * scaleFactor));
            Float cached = textSizeCache.get(cacheKey);
            if (cached != null) {
                oSize = cached;
            } else {
                // Step the text size by 0.5px until the sample text's bounds reach the scaled bounds
                String testString = "\uac00\ub098\ub2e4text";
                Rect bounds = new Rect();
                textView.getPaint().getTextBounds(testString, 0, testString.length(), bounds);
                // Target bounds are the sample string's current bounds times the factor, truncated
                // to whole pixels.
                int targetWidth = (int) (bounds.width() * scaleFactor);
                int targetHeight = (int) (bounds.height() * scaleFactor);
                // Both targets no larger than the current bounds means shrinking. A factor of
                // exactly 1 also lands here, but the loop condition is then false, so the size is
                // unchanged.
                if (targetWidth <= bounds.width() && targetHeight <= bounds.height()) {
                    while (targetWidth < bounds.width() || targetHeight < bounds.height()) {
                        // A step that makes the bounds fit breaks out before oSize is updated, so
                        // oSize ends as the last size whose bounds still exceeded the target.
                        float next = oSize - 0.5f;
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, next);
                        textView.getPaint().getTextBounds(testString, 0, testString.length(), bounds);
                        if (targetWidth >= bounds.width() && targetHeight >= bounds.height()) {
                            break;
                        }
                        oSize = next;
                    }
                } else {
                    // Growing continues only while both targets exceed the bounds. A step that
                    // reaches either target breaks out before oSize is updated, so oSize ends as
                    // the last size still below both.
                    while (targetWidth > bounds.width() && targetHeight > bounds.height()) {
                        float next = oSize + 0.5f;
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, next);
                        textView.getPaint().getTextBounds(testString, 0, testString.length(), bounds);
                        if (targetWidth <= bounds.width() || targetHeight <= bounds.height()) {
                            break;
                        }
                        oSize = next;
                    }
                }
                // The result is cached even when no step was taken.
                textSizeCache.put(cacheKey, oSize);
            }
            // Sets the final size, replacing the trial sizes the loop left on the view.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, oSize);
        }
    }

    /**
     * PrefsProvider runs once, on first access; kotlin's lazy without an explicit mode
     * synchronizes that first initialization.
     */
    public static final Lazy<SharedPreferences> prefsLazy = LazyKt.lazy(PrefsProvider.INSTANCE);

    public static SharedPreferences getPreferences() {
        return prefsLazy.getValue();
    }

    /**
     * Returns null when the key is absent.
     */
    public static String getPrefString(String key) {
        return getPreferences().getString(key, null);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk asynchronously.
     */
    public static void putStringPref(String key, String value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * The value comes before the key, the reverse of putStringPref.
     */
    public static void putLongPref(long value, String key) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong(key, value);
        editor.apply();
    }

    // First candidate with the highest priority, otherwise the one with the largest weight
    public static Candidates.Candidate findBestCandidate(ArrayList<Candidates.Candidate> candidates) {
        // Empty input returns null; a null list throws at isEmpty.
        if (candidates.isEmpty()) {
            return null;
        }
        for (Candidates.Candidate candidate : candidates) {
            if (candidate.highestPriority) {
                return candidate;
            }
        }
        Candidates.Candidate best = null;
        Iterator<Candidates.Candidate> iterator = candidates.iterator();
        if (iterator.hasNext()) {
            best = iterator.next();
            double maxWeight = best.highestWeight;
            while (iterator.hasNext()) {
                Candidates.Candidate next = iterator.next();
                double weight = next.highestWeight;
                // The strict comparison keeps the earlier candidate on ties: weights 2.0, 5.0, 5.0
                // pick the second. Double.compare ranks NaN above every number, so a NaN weight
                // wins.
                if (Double.compare(maxWeight, weight) < 0) {
                    best = next;
                    maxWeight = weight;
                }
            }
        }
        return best;
    }

    /**
     * Cuts at the last dot: "a.b.mp4" gives "a.b", ".hidden" gives "" and a name without a dot is
     * returned unchanged.
     */
    public static String stripExtension(String s) {
        int splitPoint = s.lastIndexOf(".");
        if (splitPoint != -1) {
            s = s.substring(0, splitPoint);
        }
        return s;
    }
}
