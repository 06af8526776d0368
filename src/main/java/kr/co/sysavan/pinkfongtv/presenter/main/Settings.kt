package kr.co.sysavan.pinkfongtv.presenter.main

import android.content.res.Configuration
import kr.co.sysavan.sscore.AppContextHolder

/** Screen settings of the main screen. */
object Settings {
    /** True while the screen stands in portrait. */
    @JvmStatic
    fun isVertical(): Boolean =
        AppContextHolder.get().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}
