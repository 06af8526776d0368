package handlers

import com.google.android.gms.tasks.OnFailureListener
import kr.co.sysavan.pinkfongtv.presenter.DeepLinkActivity

/**
 * A handler that acts for its owner. kind is the caller's tag for this handler: 23, the deep-link
 * screen, where a link Firebase Dynamic Links could not resolve sends the user home; 24, the
 * player's error handler, whose body runs in PlayerErrorContinuation.
 */
class FailureHandler(private val kind: Int, @JvmField val owner: Any) : OnFailureListener {
    override fun onFailure(e: Exception) {
        (owner as DeepLinkActivity).goToHome()
    }
}
