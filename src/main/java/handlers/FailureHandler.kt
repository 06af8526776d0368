package handlers

import com.google.android.gms.tasks.OnFailureListener
import kr.co.sysavan.pinkfongtv.presenter.DeepLinkActivity

/**
 * A link Firebase Dynamic Links could not resolve sends the user home. kind is the caller's tag
 * for this handler (23: the deep-link screen).
 */
class FailureHandler(private val kind: Int, private val activity: DeepLinkActivity) : OnFailureListener {
    override fun onFailure(e: Exception) {
        activity.goToHome()
    }
}
