package app.dispatch

import android.content.ClipData
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import app.core.RemoteConfig
import app.core.RemoteConfigLoader
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import display.CutoutUtils
import id.AuthState
import kotlinx.coroutines.launch
import kr.co.sysavan.moreapps.MoreAppsView
import kr.co.sysavan.pinkfongid.membership.MembershipActivityResultLauncher
import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity
import kr.co.sysavan.pinkfongtv.qr.QrScannerActivity
import membership.product.ProductFragment
import membership.product.SubscriptionListFragment
import app.moreapps.BundleHolder
import app.product.InteractiveProductFragment
import app.util.AppUtils

/**
 * kind selects the branch and the runtime type of target. A target that does not match its kind
 * fails with a ClassCastException when cast. (The R8 merge had also put library code here, which
 * the libraries run themselves and which is not kept: ExoPlayer's frame-release display query,
 * FLAC seek, DRM and metadata dispatch, Remote Config's activate/fetch continuations and a
 * play-services task bridge.)
 */
class DelegatingListener(@JvmField val kind: Int, @JvmField val target: Any?) :
    MoreAppsView.OnCloseMoreAppsHandler,
    OnApplyWindowInsetsListener,
    ActivityResultCallback<ActivityResult>,
    Observer<Any?>,
    AuthState.PidListener,
    OnCompleteListener<Any?> {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            17 -> {
                val fragment = target as MainActivity
                var max = 0
                // The layout is changed only when a cutout is reported. The margin becomes the
                // cutout's left inset, or 0 when CutoutUtils.usesLeftInset is false.
                insets.displayCutout?.let { cutout ->
                    max = if (CutoutUtils.usesLeftInset(cutout, fragment)) cutout.safeInsetLeft else max
                    view.layoutParams = (view.layoutParams as RelativeLayout.LayoutParams).apply {
                        leftMargin = max
                    }
                }
            }
            11 -> {
                val fragment = target as MoreAppsView
                var max = 0
                insets.displayCutout?.let { cutout ->
                    max = if (CutoutUtils.usesLeftInset(cutout, fragment.context)) cutout.safeInsetLeft else max
                    // MoreAppsView is given left padding instead of a margin; the other padding
                    // sides are kept.
                    view.setPadding(max, view.paddingTop, view.paddingRight, view.paddingBottom)
                }
            }
            else -> {
                val fragment = target as QrScannerActivity
                val navigationInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                val cutout = insets.displayCutout
                val max = Math.max(
                    if (cutout != null && CutoutUtils.usesLeftInset(cutout, fragment)) cutout.safeInsetLeft else 0,
                    navigationInsets.left
                )
                // A margin is written only when the larger of the cutout inset and
                // navigationInsets.left is positive, so a zero result leaves the existing margin
                // untouched.
                if (max > 0) {
                    view.layoutParams = (view.layoutParams as RelativeLayout.LayoutParams).apply {
                        leftMargin = max
                    }
                }
            }
        }
        // Insets are returned as received, for every kind.
        return insets
    }

    override fun onResult(result: AuthState.PidResult) {
        val fragment = target as SubscriptionListFragment
        // The token goes to the clipboard only when logged in and the token is non-empty. Every
        // other case just shows a message.
        if (!AppUtils.isAvailable(AuthState.current())) {
            Toast.makeText(fragment.requireContext(), "로그인이 안되어있어용", Toast.LENGTH_SHORT).show()
        } else {
            val message: String
            if (result.success) {
                if (result.accessToken.length > 0) {
                    fragment.clipboardManager.value.setPrimaryClip(
                        ClipData.newPlainText("access_token", result.accessToken)
                    )
                    message = "Access Token 클립보드에 저장!! ${result.accessToken}"
                } else {
                    message = "Access Token EMPTY!!"
                }
            } else {
                message = "PID ERROR!!"
            }
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            13 -> {
                val fragment = target as InteractiveProductFragment
                // Any value that is not a List throws a ClassCastException. Kind 13 feeds
                // InteractiveProductFragment, and all other kinds feed ProductFragment.
                val data1 = value as List<*>
                fragment.noticesView.setNotices(data1)
            }

            else -> {
                val fragment = target as ProductFragment
                val data1 = value as List<*>
                fragment.noticeView.setNotices(data1)
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val remoteConfig = target as RemoteConfig
        remoteConfig.scope.launch { RemoteConfigLoader(remoteConfig).load() }
    }

    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as MembershipActivityResultLauncher.MembershipPage
        with(fragment) {
            onResult.invoke()
        }
    }

    override fun handle(component: MoreAppsView, data: BundleHolder?) {
        val holder = target as MoreAppsView.OnCloseMoreAppsHandler?
        if (component.parent != null) {
            (component.parent as? ViewGroup)?.removeView(component)
        }
        holder?.handle(component, data)
    }

}
