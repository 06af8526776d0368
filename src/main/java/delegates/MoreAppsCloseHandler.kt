/*
 * The close handler given to MoreAppsView. It is built with the membership page launcher and
 * fallback extras, and uses them only when the overlay closes.
 */
package delegates

import android.os.Bundle
import android.view.ViewGroup
import app.moreapps.BundleHolder
import kr.co.sysavan.moreapps.MoreAppsView
import kr.co.sysavan.pinkfongid.membership.MembershipActivityResultLauncher

/**
 * Closes the more-apps overlay: the view leaves its parent, and a close that hands over extras opens
 * the membership page with them (extras given here are used when the page hands over none).
 */
class MoreAppsCloseHandler(
    private val membershipPage: MembershipActivityResultLauncher.MembershipPage,
    private val extras: Bundle?,
) : MoreAppsView.OnCloseMoreAppsHandler {
    override fun handle(moreAppsView: MoreAppsView, bundleHolder: BundleHolder?) {
        (moreAppsView.parent as? ViewGroup)?.removeView(moreAppsView)
        // With neither a holder bundle nor fallback extras, the handler returns after removing the
        // view and nothing launches.
        val bundle = bundleHolder?.bundle ?: extras ?: return
        membershipPage.launch(bundle)
    }
}
