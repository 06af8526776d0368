/*
 * Robolectric tests of the intro screen's hand-off to the cover. In the first test the video plays
 * to its real end, and the cover must then open with the launch intent's extras while the player
 * helper is released. In the second test an error is fed straight into the helper's onError; the
 * still image must show, and the cover must open only after a delay. Both tests find the hand-off
 * through awaitNextActivity, because it is started from player callbacks rather than during setup.
 */
package kr.co.sysavan.pinkfongtv.presenter

import android.content.Intent
import com.google.android.exoplayer2.PlaybackException
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The intro screen handing over to the cover. */
@RunWith(host.WithProvidersRunner::class)
class IntroActivityTest {

    @Test
    fun introPlaysItsVideoToTheEndThenOpensTheCoverWithTheExtras() {
        val extras = Intent().putExtra("Scheme", "play")
        val intro = Robolectric.buildActivity(IntroActivity::class.java, extras).setup().get()
        // The player is attached to the view during setup, and this test relies on that same
        // player reaching its end on its own.
        assertNotNull(intro.binding.playerView.player)

        // The host has no video decoder: the 2 s video runs to its end with no frame shown.
        val next = awaitNextActivity(intro)
        assertEquals(COVER, next.component!!.className)
        assertEquals("play", next.getStringExtra("Scheme"))
        assertTrue(intro.isFinishing)
        // The helper is released by the time the cover starts, before the test ever destroys the
        // activity.
        assertTrue(intro.exoPlayerHelper.released)
    }

    @Test
    fun aPlayerErrorShowsTheStillImageForAMomentThenOpensTheCover() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val helper = intro.exoPlayerHelper
        // Clearing onComplete stops the video's real end from starting the cover, so only the
        // error path can cause the hand-off seen below.
        helper.onComplete = null
        helper.onError!!.invoke(helper, PlaybackException("decoder", null, PlaybackException.ERROR_CODE_DECODER_INIT_FAILED))
        assertSame(intro.ivIntro, intro.findViewById(R.id.image_view))
        // One second of looper time is shorter than the still image stays up, so the check below
        // finds nothing started yet.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNull(shadowOf(intro).nextStartedActivity)
        assertEquals(COVER, awaitNextActivity(intro).component!!.className)
    }

    /**
     * Polls up to 100 rounds. Each round advances the main looper 100 ms and sleeps 20 ms of real
     * time, so player threads can post back. That gives at most 10 s of looper time and 2 s of
     * wall time.
     */
    private fun awaitNextActivity(intro: IntroActivity): Intent {
        repeat(100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            shadowOf(intro).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        // Throwing fails the test with a clear message instead of returning no intent.
        error("the intro never moved on")
    }

    private companion object {
        const val COVER = "kr.co.sysavan.pinkfongtv.presenter.CoverActivity"
    }
}
