/*
 * Every parse error ends in the activity's goToHome, and no detail about the failure is passed on.
 */
package player.callbacks

import app.core.ParseErrorListener
import kr.co.sysavan.pinkfongtv.presenter.DeepLinkActivity

/**
 * A link that cannot be read sends the user home.
 */
class ScanFailHandler(private val activity: DeepLinkActivity) : ParseErrorListener {
    override fun onParseError() {
        activity.goToHome()
    }
}
