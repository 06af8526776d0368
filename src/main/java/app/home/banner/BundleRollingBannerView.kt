/*
 * Hosts a rolling banner pager and ties its automatic scrolling to the lifecycle owner found in
 * the view tree. On each attach, a coroutine resumes auto scroll while the owner is RESUMED and
 * pauses it when the owner leaves that state.
 */
package app.home.banner

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.core.AnimationConstants
import app.core.AppUtils
import app.databinding.layouts.RollingBannerBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.sscore.Logger

internal class BundleRollingBannerView(context: Context) : AbstractBannerLayout(context)
{
	val binding: RollingBannerBinding = DataBindingUtil.inflate(
		LayoutInflater.from(context),
		R.layout.content_channel_rolling_banner_view,
		this,
		true
	)
	private var job: Job? = null

	init
	{
		AppUtils.scaleViews(AnimationConstants.scale, this, true)
	}

	override fun onAttachedToWindow()
	{
		super.onAttachedToWindow()

		// Cancelling the earlier job stops repeated attaches from driving the same pager with two
		// loops.
		job?.cancel()
		findViewTreeLifecycleOwner()?.let { owner ->
			job = owner.lifecycleScope.launch {
				owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
					binding.bannerPager.resumeAutoScroll() // 자동 롤링 실행 !
					try {
						awaitCancellation()
					}
					finally {
						// NonCancellable lets the pause finish even though this block is being
						// cancelled.
						withContext(NonCancellable) {
							// 자동 롤링 해제 !
							binding.bannerPager.pauseAutoScroll()
						}
					}
				}
			}
		}
	}

 	companion object
 	{
		@JvmField
		val logger: Logger = Logger.getLogger { }
	}
}
