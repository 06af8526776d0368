/*
 * Shows an AppCompatDialog without bringing back system bars that its activity has hidden.
 * applyImmersive makes the dialog window non-focusable and then copies the activity's bar state
 * onto it. On API 30+ it copies the bar behaviour and hidden bars; on older APIs it copies the
 * system UI visibility flags. It then runs the show action and restores focusability.
 * showFullscreen can substitute the tracked current activity and always uses dialog.show() as the
 * action.
 */
package app.util2;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kr.co.sysavan.sscore.ActivityTracker;
import kr.co.sysavan.sscore.Logger;
import kr.co.sysavan.sscore.Once;
import kr.co.sysavan.sscore.VerboseLoggerConfig;

import kotlin.jvm.internal.Intrinsics;

public final class FullscreenHelper {
    public static final void applyImmersive(AppCompatDialog dialog, Activity activity, Function0<Unit> showAction) {
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        Intrinsics.checkNotNullParameter(showAction, "showAction");
        // Keep the dialog non-focusable while showing so the system bars are not brought back
        Window window = dialog.getWindow();
        if (window != null) {
            // 8 is FLAG_NOT_FOCUSABLE; passing it as both value and mask changes only that bit.
            window.setFlags(8, 8);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            // Builds the dialog's window content before its insets controller is used below.
            dialog.create();
        }
        Window dialogWindow = dialog.getWindow();
        Window activityWindow = null;
        if (activity != null) {
            activityWindow = activity.getWindow();
        }
        // With no dialog window or no activity (or activity window), nothing is copied and the
        // dialog is simply shown.
        if (dialogWindow != null && activityWindow != null) {
            if (Build.VERSION.SDK_INT >= 30) {
                Throwable err = null;
                try {
                    WindowInsetsController controller = dialogWindow.getInsetsController();
                    WindowInsetsController activityController = activityWindow.getInsetsController();
                    if (controller != null && activityController != null) {
                        // Gives the dialog the same rule the activity uses for revealing hidden
                        // bars, such as showing them transiently on a swipe.
                        controller.setSystemBarsBehavior(activityController.getSystemBarsBehavior());
                    }
                    // This is null when the activity's decor view is not attached, and then no
                    // bars are hidden on the dialog.
                    WindowInsets activityInsets = activityWindow.getDecorView().getRootWindowInsets();
                    if (activityInsets != null) {
                        // Hide on the dialog every system bar that is hidden on the activity
                        for (Number insetType : CollectionsKt.listOf(new Integer[]{WindowInsets.Type.statusBars(), WindowInsets.Type.navigationBars(), WindowInsets.Type.captionBar()})) {
                            int type = insetType.intValue();
                            if (!activityInsets.isVisible(type)) {
                                WindowInsetsController controller2 = dialogWindow.getInsetsController();
                                if (controller2 != null) {
                                    controller2.hide(type);
                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                    err = th;
                }
                // Failures in the insets calls are logged and swallowed so the dialog is still
                // shown.
                if (err != null) {
                    Logger.getLoggerFor(VerboseLoggerConfig.INSTANCE).error("", err);
                }
            } else {
                // Before API 30 the activity's legacy visibility flags are copied onto the
                // dialog's decor view as a whole.
                dialogWindow.getDecorView().setSystemUiVisibility(activityWindow.getDecorView().getSystemUiVisibility());
            }
        }
        // The show happens while the window is still non-focusable; focus is allowed only after it
        // is on screen.
        showAction.invoke();
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            // Clearing the flag lets the dialog take input focus again, for keys and text entry.
            window2.clearFlags(8);
        }
    }

    /**
     * Bit 1 of i replaces activity with the tracked current activity. The default show action is
     * always used, whether or not bit 2 is set.
     */
    public static void showFullscreen(AppCompatDialog dialog, Activity activity, int i) {
        if ((i & 1) != 0) {
            Once once = ActivityTracker.activityRegistry;
            activity = ActivityTracker.currentActivity();
        }
        applyImmersive(dialog, activity, new ShowDialogAction(dialog));
    }
}
