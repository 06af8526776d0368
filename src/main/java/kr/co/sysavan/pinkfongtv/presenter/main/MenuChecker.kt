/*
 * hasMenu is true only when every bit of flag is set in flags, e.g. flags 3 includes F_NOTCH.
 */
package kr.co.sysavan.pinkfongtv.presenter.main

/** Feature flags of the main screen's menu (a bit set); F_NOTCH lifts the tab bar over a cutout. */
object MenuChecker {
    const val F_NOTCH = 1

    @JvmField
    var flags = 0

    @JvmStatic
    fun hasMenu(flag: Int): Boolean = flags and flag == flag
}
