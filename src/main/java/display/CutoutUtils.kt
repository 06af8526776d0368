/*
 * Offers one check that combines the current display rotation with a cutout's left inset.
 */
package display

import android.content.Context
import android.view.Surface
import android.view.WindowManager
import androidx.core.view.DisplayCutoutCompat

/** Display-cutout helpers for the screens that pad their content around a notch. */
object CutoutUtils {
    /**
     * Whether a cutout's left inset applies: the device is turned so that its top edge, where the
     * cutout sits, is on the left (rotation 90), and the cutout reports a left inset.
     */
    @JvmStatic
    fun usesLeftInset(cutout: DisplayCutoutCompat, context: Context): Boolean {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        @Suppress("DEPRECATION")
        val rotation = windowManager.defaultDisplay.rotation
        // The rotation is read at call time. For example, rotation 270 with a left inset of 80
        // returns false, because only ROTATION_90 counts.
        return rotation == Surface.ROTATION_90 && cutout.safeInsetLeft > 0
    }
}
