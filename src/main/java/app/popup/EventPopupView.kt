/*
 * Shows an event's image as a dimmed, full-screen overlay inside a container view and reports the
 * user's choice through onResult. Each of the two click areas dismisses the overlay first, then
 * reports true or false, and key events go to PopupKeyListener. dismiss removes the overlay and
 * gives focus back to the view that held it before show.
 */
package app.popup

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.download.Event
import patcher.Patcher

class EventPopupView(private val activity: Activity, container: ViewGroup?) : EventPopupDialog {

    private var container: ViewGroup? = container

    private var focusedView: View? = null
    private var overlay: RelativeLayout? = null
    init {
        // With no container given, it falls back to the activity's content view, then to the root
        // of the window's decor view.
        if (this.container == null)
            this.container = activity.findViewById(android.R.id.content)
        if (this.container == null)
            this.container = activity.window.decorView.rootView as ViewGroup
    }

    override fun show(event: Event, onResult: OnResultLambda): Boolean {
        val f = event.popupData.image
        val file = f!!.file
        var bitmap: Bitmap? = null
        if (file.exists()) {
            try {
                bitmap = BitmapFactory.decodeFile(file.absolutePath)
            } catch (e: Throwable) {
                Patcher.logger.error("", e)
            }
        }
        // A missing file, a decode error or a null decode result all return false, so the caller
        // treats the popup as not shown.
        if (bitmap == null) return false

        val imageView = PreviewImageView(activity, bitmap)

        // Saved so dismiss can return focus to it once the overlay is gone.
        focusedView = activity.currentFocus

        event.popupData.action1Area?.let { clickAreas ->
            imageView.addClickArea(clickAreas) { dismiss(); onResult.invoke(true) }
        }

        event.popupData.action2Area?.let { clickAreas ->
            imageView.addClickArea(clickAreas) { dismiss(); onResult.invoke(false) }
        }


        val overlayLayout = RelativeLayout(activity)
        // Black at alpha 175 out of 255 dims the screen behind the image.
        overlayLayout.setBackgroundColor(Color.argb(175, 0, 0, 0))

        // Assumes PreviewImageView already carries RelativeLayout.LayoutParams; any other type
        // makes this cast throw.
        val layoutParams = (imageView.layoutParams as RelativeLayout.LayoutParams).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        overlayLayout.addView(imageView, layoutParams)

        // The overlay must take focus so hardware key presses reach the key listener set below.
        overlayLayout.isFocusableInTouchMode = true
        overlayLayout.isFocusable = true
        overlayLayout.requestFocus()
        // Setting a click listener makes the overlay clickable, so taps outside the image are
        // consumed instead of reaching views underneath.
        overlayLayout.setOnClickListener(EmptyClickListener())
        overlayLayout.setOnKeyListener(PopupKeyListener(this, onResult))

        overlay = overlayLayout
        container?.addView(overlayLayout, RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        ))

        return true
    }

    override fun dismiss() {
        focusedView?.let {
            runCatching { it.requestFocus() }
        }
        overlay?.let {
            container?.removeView(it) }
    }
}
