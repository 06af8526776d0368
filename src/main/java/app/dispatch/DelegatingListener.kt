package app.dispatch

import android.content.ClipData
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.x0_2
import androidx.lifecycle.Observer
import app.core.RemoteConfig
import app.core.RemoteConfigLoader
import display.CutoutUtils
import id.AuthState
import java.util.Objects
import kr.co.sysavan.moreapps.MoreAppsView
import kr.co.sysavan.pinkfongid.membership.MembershipActivityResultLauncher
import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity
import kr.co.sysavan.pinkfongtv.qr.QrScannerActivity
import m0.d1
import membership.product.ProductFragment
import membership.product.SubscriptionListFragment
import app.moreapps.BundleHolder
import app.product.InteractiveProductFragment
import app.util.AppUtils

/**
 * kind selects the branch and the runtime type of target. A target that does not match its kind
 * fails with a ClassCastException when cast.
 */
class DelegatingListener(@JvmField val kind: Int, @JvmField val target: Any?) :
    g4.b_2.a_2,
    z5.o_2.a_2<Any?>,
    z5.f<Any?>,
    o4.a_2.d_2,
    a6.n_2.b_2.a_2,
    g7.a_2<Any?, Any?>,
    g7.h_2<Any?, Any?>,
    MoreAppsView.OnCloseMoreAppsHandler,
    m0.t_2,
    ActivityResultCallback<ActivityResult>,
    Observer<Any?>,
    AuthState.PidListener,
    g7.d_2<Any?> {

    override fun k(view: View, insets: d1): d1 {
        when (kind) {
            17 -> {
                val fragment = target as MainActivity
                var max = 0
                // The layout is changed only when a cutout is reported. The margin becomes the
                // cutout's left inset, or 0 when CutoutUtils.usesLeftInset is false.
                insets.a()?.let { cutout ->
                    max = if (CutoutUtils.usesLeftInset(cutout, fragment)) cutout.a() else max
                    view.layoutParams = (view.layoutParams as RelativeLayout.LayoutParams).apply {
                        leftMargin = max
                    }
                }
            }
            11 -> {
                val fragment = target as MoreAppsView
                var max = 0
                insets.a()?.let { cutout ->
                    max = if (CutoutUtils.usesLeftInset(cutout, fragment.context)) cutout.a() else max
                    // MoreAppsView is given left padding instead of a margin; the other padding
                    // sides are kept.
                    view.setPadding(max, view.paddingTop, view.paddingRight, view.paddingBottom)
                }
            }
            else -> {
                val fragment = target as QrScannerActivity
                val navigationInsets = insets.a.f(2)
                val cutout = insets.a()
                val max = Math.max(
                    if (cutout != null && CutoutUtils.usesLeftInset(cutout, fragment)) cutout.a() else 0,
                    navigationInsets.a
                )
                // A margin is written only when the larger of the cutout inset and
                // navigationInsets.a is positive, so a zero result leaves the existing margin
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
            x0_2.A(fragment.requireContext(), "로그인이 안되어있어용")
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
            x0_2.A(fragment.requireContext(), message)
        }
    }

    override fun j(task: g7.i_2<Any?>): Any? {
        val task1 = target as g7.j_2<Any?>
        if (task.n()) {
            task1.d(task.j())
        } else {
            val exception = task.i()
            // A failed task must carry an exception; a null one throws here instead of reaching c.
            Objects.requireNonNull(exception)
            task1.c(exception)
        }
        return null
    }

    override fun i(task: Any?): g7.i_2<Any?> {
        when (kind) {
            8 -> {
                val remoteConfig = target as ea.a_2
                val task1 = remoteConfig.d.b()
                val task2 = remoteConfig.e.b()
                return g7.l_2.g(task1, task2).h(remoteConfig.c, f4.o_2(remoteConfig, task1, task2, 3))
            }

            else -> {
                val response = target as com.google.firebase.remoteconfig.internal.a_2.a_3
                return g7.l_2.e(response)
            }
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

    override fun g(display: Display?) {
        (target as a6.n_2).run {
            display?.refreshRate?.toDouble()?.let { refreshRate ->
                k = (1.0E9 / refreshRate).toLong()
                // Multiplying before dividing keeps the integer precision: 16,666,666 * 80 / 100 =
                // 13,333,332.
                l = this.k * 80 / 100
            } ?: run {
                z5.p_2.g("VideoFrameReleaseHelper", "Unable to query display refresh rate")
                // With no display or refresh rate, k and l both become Long.MIN_VALUE + 1.
                k = -9223372036854775807L
                l = k
            }
            Unit
        }
    }

    override fun f(task: g7.i_2<Any?>) {
        val remoteConfig = target as RemoteConfig
        a2.a_2.k(remoteConfig.scope, null, 0, RemoteConfigLoader(remoteConfig, null), 3)
    }

    override fun b(data: Any?) {
        val metadataList = target as List<Any?>
        (data as j4.h1_2.c_2).q(metadataList)
    }

    override fun accept(data: Any?) {
        val exception = target as Exception
        (data as n4.i_2.a_2).e(exception)
    }

    override fun e(frameTimestampUs: Long): Long {
        val metadata = target as o4.p_2
        // The microseconds are scaled by e per second, with 0 and j - 1 passed as bounds. For
        // example, 500,000 us with e = 48,000 gives 24,000.
        return z5.e0_2.i(frameTimestampUs * metadata.e / 1000000L, 0L, metadata.j - 1L)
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

    override fun h(): Any? {
        val binder = target as f4.c_2
        return binder.j()
    }
}
