/*
 * Base for the product screens, which sets orientation and layout on creation, keeps the window in
 * immersive full-screen mode and reports a fixed result code on close. Subclasses supply only
 * layoutResource, which onCreate reads once.
 */
package kr.co.sysavan.pinkfongid.membership.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import kr.co.sysavan.pinkfongid.membership.MembershipManager

abstract class BaseProductActivity: AppCompatActivity() {

    @get:LayoutRes
    abstract val layoutResource: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the boolean extra "screen_orientation" is true the screen uses sensor portrait;
        // when it is absent or false it uses sensor landscape.
        requestedOrientation = if (intent.getBooleanExtra("screen_orientation", false))
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        setContentView(layoutResource)
    }

    override fun onResume() {
        super.onResume()
        MembershipManager.getInstance().onProductScreenResumed()
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    override fun finish() {
        // Every call to finish reports result code 103, whatever path closed the screen.
        setResult(103)

        super.finish()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The flags are set again on regaining focus so the bars hidden in onResume stay hidden
        // after focus returns, for example when a dialog closes.
        if (hasFocus) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }
}
