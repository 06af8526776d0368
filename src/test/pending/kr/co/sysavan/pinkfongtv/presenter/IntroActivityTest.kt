package kr.co.sysavan.pinkfongtv.presenter

import android.content.Intent
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The intro screen handing over to the cover. Pending: moves to src/test/java when the app's
 * data-binding mapper (kr.co.sysavan.pinkfongtv.DataBinderMapperImpl) is in the build; until then
 * IntroActivity's binding is null.
 */
@RunWith(host.WithProvidersRunner::class)
class IntroActivityTest {

    @Test
    fun introFallsBackToItsImageWhenTheVideoFailsThenOpensTheCover() {
        val extras = Intent().putExtra("Scheme", "play")
        val intro = Robolectric.buildActivity(IntroActivity::class.java, extras).setup().get()
        assertNotNull(intro.binding.playerView.player)

        // No video decoder exists under Robolectric: the player's error shows the still image.
        val next = awaitNextActivity(intro)
        assertSame(intro.ivIntro, intro.findViewById(R.id.image_view))
        assertEquals(COVER, next.component!!.className)
        assertEquals("play", next.getStringExtra("Scheme"))
        assertTrue(intro.isFinishing)
    }

    @Test
    fun introTimesOutTheVideoOnceItsFirstFrameShows() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val helper = intro.exoPlayerHelper
        helper.onError = null   // keep the decoder failure out of this path
        helper.onFirstFrame!!.invoke(helper)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(COVER, shadowOf(intro).nextStartedActivity.component!!.className)
    }

    private fun awaitNextActivity(intro: IntroActivity): Intent {
        repeat(100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            shadowOf(intro).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        error("the intro never moved on")
    }

    private companion object {
        const val COVER = "kr.co.sysavan.pinkfongtv.presenter.CoverActivity"
    }
}
