/*
 * Callback objects for the intro screen. When the player is ready, a timer waits out the video's
 * remaining length. When playback fails, the still image shows for two seconds. Both paths end in
 * moveToCover, which releases the player, forwards the intent's extras to CoverActivity and
 * finishes.
 */
package callbacks

import android.content.Intent
import com.google.android.exoplayer2.PlaybackException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kr.co.sysavan.exoplayer_npk.ExoPlayerHelper
import kr.co.sysavan.pinkfongtv.presenter.CoverActivity
import kr.co.sysavan.pinkfongtv.presenter.IntroActivity

/** How long the still intro image stays when the video can't play. */
private const val INTRO_IMAGE_MILLIS = 2000L

/** Leaves the intro for the loading screen, passing on the intent's extras (deep links). */
private fun IntroActivity.moveToCover() {
    // Both the timer path and the image path can reach this point. isFinishing turns a call after
    // finish() into a no-op.
    if (isFinishing) return
    exoPlayerHelper.release()
    startActivity(Intent(this, CoverActivity::class.java).apply { intent.extras?.let { putExtras(it) } })
    finish()
}

/** The intro video is showing: time it out. */
class PlayerReadyListener(private val activity: IntroActivity) : (ExoPlayerHelper) -> Unit {
    override fun invoke(helper: ExoPlayerHelper) = activity.startIntroTimer()
}

/** The intro video failed: the still image takes its place. */
class PlayerErrorListener(private val activity: IntroActivity) : (ExoPlayerHelper, PlaybackException) -> Unit {
    override fun invoke(helper: ExoPlayerHelper, error: PlaybackException) = IntroActivity.loadIntroImage(activity)
}

/** Waits out the rest of the intro video, then moves on. */
class IntroTimerBlock(private val activity: IntroActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val player = activity.exoPlayerHelper.player
        // The wait is duration minus position, clamped at zero. For example, a 5000 ms clip at
        // position 5200 waits 0 ms instead of a negative delay.
        delay((player.duration - player.currentPosition).coerceAtLeast(0L))
        activity.moveToCover()
    }
}

/** Shows the still image for a moment, then moves on. */
class LoadIntroImageBlock(private val activity: IntroActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(INTRO_IMAGE_MILLIS)
        activity.moveToCover()
    }
}
