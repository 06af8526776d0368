/*
 * One class serves two listener types. As a Firebase task failure listener, it sends a
 * DeepLinkActivity home. As a LiveData observer, it hands a ProductFragment the new State.
 */
package handlers

import androidx.lifecycle.Observer
import com.google.android.gms.tasks.OnFailureListener
import kr.co.sysavan.pinkfongid.membership.data.State
import kr.co.sysavan.pinkfongtv.presenter.DeepLinkActivity
import membership.product.ProductFragment

/**
 * A handler that acts for its owner. kind is the caller's tag for this handler: 23, the deep-link
 * screen, where a link Firebase Dynamic Links could not resolve sends the user home; 24, the
 * player's error handler, whose body runs in PlayerErrorContinuation; 22, the product list's
 * failed page load, which ProductFragment shows.
 */
class FailureHandler(private val kind: Int, @JvmField val owner: Any) : OnFailureListener, Observer<Any?> {
    /**
     * When registered for failures, owner must be a DeepLinkActivity, or the cast throws.
     */
    override fun onFailure(e: Exception) {
        (owner as DeepLinkActivity).goToHome()
    }

    /**
     * value must be a non-null State. A null or another type fails the cast.
     */
    override fun onChanged(value: Any?) {
        (owner as ProductFragment).showLoadError(value as State)
    }
}
