/*
 * The parsed link's type alone picks the DeepLinkActivity call; any type not listed goes home.
 */
package player.callbacks

import android.content.Intent
import app.core.MarketUri
import app.core.ParsedLink
import app.core.ParsedLinkListener
import app.core.PathUri
import app.core.TabChannelUri
import kr.co.sysavan.pinkfongtv.presenter.DeepLinkActivity

/**
 * Routes a parsed app link to the deep-link screen: an "openiap" coupon, an episode to play, or a
 * tab (host) and channel (first path segment).
 */
class ScanIntentListener(private val activity: DeepLinkActivity, private val intent: Intent) : ParsedLinkListener {
    override fun onParsed(link: ParsedLink) {
        // A PathUri passes its host first, then its path segments, dropping a null host: host home
        // with path /kids/songs gives [home, kids, songs]. Play links also get the original
        // intent.
        when (link) {
            is MarketUri -> activity.openQrCoupon(link)
            is TabChannelUri -> activity.runSchemePlay(intent, link)
            is PathUri -> activity.handleScheme(listOfNotNull(link.uri.host) + link.pathSegments)
            else -> activity.goToHome()
        }
    }
}
