/*
 * Both values are read from the application in AppContextHolder on every access and nothing is
 * cached; current builds a new Current each time.
 */
package kr.co.sysavan.sscore

/** What the app tells other pages about itself: its name, and the default referrer source. */
object AppInfo {
    class Current(val appName: String)

    /** The app's label, as the launcher shows it. */
    @JvmStatic
    val current: Current
        get() = AppContextHolder.get().let { Current(it.applicationInfo.loadLabel(it.packageManager).toString()) }

    object ReferrerParams {
        /** The utm source a page opened from the app is given: the app's package. */
        @JvmStatic
        fun defaultSource(): String = AppContextHolder.get().packageName
    }
}
