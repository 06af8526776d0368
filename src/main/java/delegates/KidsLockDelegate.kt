package delegates

import android.app.Activity
import kr.co.sysavan.moreapps.MoreAppsView

/** The more-apps page's parental-gate delegate: the activity that shows the gate, and whether it is on. */
class KidsLockDelegate(@JvmField val activity: Activity, @JvmField val enabled: Boolean) :
    MoreAppsView.ShowBravaRelDelegate
