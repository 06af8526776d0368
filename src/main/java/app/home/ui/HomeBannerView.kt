/*
 * Shows a promotional banner whose pager auto-scrolls only while the nearest lifecycle owner is
 * resumed, and reports taps on the banner frame. Construction inflates and scales the layout and
 * registers this view as the frame's click listener. Each attach to a window cancels the previous
 * coroutine and starts a new one that resumes scrolling on entering RESUMED and pauses it on
 * leaving. A tap logs an analytics event and posts a new LayoutTypeSpec on the default EventBus.
 */
package app.home.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.core.AnalyticsHolder
import app.core.AnimationConstants
import app.core.AppUtils
import app.model.content.LayoutTypeSpec
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import app.databinding.layouts.FixBannerBinding

@SuppressLint("ViewConstructor")
class HomeBannerView(context: Context) : LinearLayout(context), View.OnClickListener {
    /**
     * Coroutine started by onAttachedToWindow; it is kept so a later attach can cancel it before
     * launching another, leaving at most one loop driving the pager.
     */
    var job: Job? = null
    val binding: FixBannerBinding

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // LifeCycle
    //////////////////////////////////////////////////////////////////////////////////////////////////
    init {
        // Inflating with attachToParent set to true puts the layout's views inside this
        // LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.content_home_banner_view, this, true)
        binding.bannerFrame.setOnClickListener(this)
        AppUtils.scaleViews(AnimationConstants.scale, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        job?.cancel()
        // If no lifecycle owner is found in the view tree, nothing is launched and auto scroll is
        // never resumed.
        findViewTreeLifecycleOwner()?.let { owner ->
            job = owner.lifecycleScope.launch {
                // auto scroll only runs while the owner is resumed
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    binding.bannerPager.resumeAutoScroll()
                    try {
                        // Suspends until repeatOnLifecycle cancels the block when the owner drops
                        // below RESUMED, or until job is cancelled.
                        awaitCancellation()
                    } finally {
                        // The coroutine is already cancelled at this point, so NonCancellable lets
                        // the pause run; each resume is paired with a pause.
                        withContext(NonCancellable) {
                            binding.bannerPager.pauseAutoScroll()
                        }
                    }
                }
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // Click
    //////////////////////////////////////////////////////////////////////////////////////////////////
    override fun onClick(v: View) {
        // The !! throws if the analytics instance has not been set.
        AnalyticsHolder.instance.firebaseAnalytics!!.logEvent("fix_promotion_banner_tap", null)
        EventBus.getDefault().post(LayoutTypeSpec())
    }
}
