/*
 * Receives the result of a pending dynamic-link lookup and either hands the resolved link back to
 * the screen's own handling or goes home.
 */
package handlers

import android.content.Intent
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import kr.co.sysavan.pinkfongtv.presenter.DeepLinkActivity

/**
 * A resolved Firebase Dynamic Link: its deep link is handled as the screen's own link; no link
 * sends the user home. kind is the caller's tag for this handler (11: the deep-link screen).
 */
class SuccessHandler(private val kind: Int, private val activity: DeepLinkActivity, private val intent: Intent) :
    OnSuccessListener<PendingDynamicLinkData?> {
    override fun onSuccess(data: PendingDynamicLinkData?) {
        val link = data?.link
        // A link equal to the intent's own data is not handled again. That case and a null result
        // both go home.
        if (link != null && link != intent.data) {
            // Intent(intent) copies the original so its extras and flags stay, with only the data
            // swapped.
            activity.handleIntent(Intent(intent).setData(link))
        } else {
            activity.goToHome()
        }
    }
}
