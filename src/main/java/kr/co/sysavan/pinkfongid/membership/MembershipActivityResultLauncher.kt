/*
 * Wraps an ActivityResultRegistry so the product screen can be started for a result and a callback
 * run when it returns. A MembershipPage must be registered with its owner before use. register
 * keeps the owner as the launch context and creates the launcher under the fixed key
 * "MembershipPage". launch then builds the intent for ProductActivity, adds any extras and hands
 * it to that launcher.
 */
package kr.co.sysavan.pinkfongid.membership

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.dispatch.DelegatingListener
import kr.co.sysavan.pinkfongid.membership.ui.pinkfongtv.ProductActivity

/**
 * Opens the membership (product) screen through an [ActivityResultRegistry] and runs a callback
 * when it returns.
 */
sealed class MembershipActivityResultLauncher {

    /** The product screen; [onResult] runs on every return from it. */
    class MembershipPage(
        private val registry: ActivityResultRegistry,
        @JvmField val onResult: () -> Unit,
    ) : MembershipActivityResultLauncher(), DefaultLifecycleObserver {

        private var launcher: ActivityResultLauncher<Intent>? = null
        private var context: Context? = null

        /**
         * Makes the result launcher at once (the owner is still before STARTED), so a launch from
         * the owner's own onCreate (MainActivity's go_product_activity) already finds it.
         */
        fun register(owner: LifecycleOwner) {
            // Only an owner that is also a Context is kept; for any other owner, context stays
            // null and launch does nothing.
            context = owner as? Context
            onCreate(owner)
        }

        override fun onCreate(owner: LifecycleOwner) {
            // Until this has run, launcher is null, so a launch made earlier is dropped without
            // notice.
            launcher = registry.register(
                "MembershipPage", owner,
                ActivityResultContracts.StartActivityForResult(), DelegatingListener(0, this)
            )
        }

        /** Starts the product screen, handing it [extras]. */
        @JvmOverloads
        fun launch(extras: Bundle? = null) {
            val context = context ?: return
            val intent = Intent(context, ProductActivity::class.java)
            extras?.let { intent.putExtras(it) }
            launcher?.launch(intent)
        }
    }
}
