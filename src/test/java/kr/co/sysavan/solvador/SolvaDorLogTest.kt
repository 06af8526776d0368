/*
 * Checks that events logged while the network is down are kept in WebLogDatabase, then posted in a
 * batch to a local WebLogServer and deleted once the network returns. The test sets SSNetworkState
 * by hand and polls the store and the server with waitFor, because the store and the sender work
 * in the background. A plain Application and an emptied log store keep the counts down to this
 * test's own events.
 */
package kr.co.sysavan.solvador

import app.core.GeoIpLogEvent
import app.core.LogReporter
import kr.co.sysavan.solvador.db.WebLogDatabase
import kr.co.sysavan.sscore.SSCore
import kr.co.sysavan.sscore.SSNetworkState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import weblog.WebLogServer

// a plain Application: the App's own start (Realm, billing, ...) is not part of this job
@Config(application = android.app.Application::class)
@RunWith(host.WithProvidersRunner::class)
class SolvaDorLogTest {
    private lateinit var server: WebLogServer

    @Before
    fun setUp() {
        // The id given here comes back as the batch's cms_id.
        SSCore.init(RuntimeEnvironment.getApplication(), "ptv_test")
        // the log store outlives a test in the sandbox: earlier tests' events are dropped
        WebLogDatabase.getInstance().logDao().deleteBefore(Long.MAX_VALUE)
        server = WebLogServer.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        // Waits up to 15 s, then returns without failing, so the assertion that follows reports
        // the problem.
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(50)
    }

    @Test
    fun eventsAreStoredWhileOfflineThenPostedAndDeleted() {
        val dao = WebLogDatabase.getInstance().logDao()
        SSNetworkState.networkConnectedState.value = false

        SolvaDor.logEvent("geoip", GeoIpLogEvent("203.0.113.7", "KR", true))
        waitFor { dao.getAll().isNotEmpty() }
        // the send scheduled 2 s after the insert finds no network and keeps the row
        Thread.sleep(2_500)
        assertEquals(1, dao.getAll().size)
        assertTrue(server.batches().isEmpty())

        SSNetworkState.networkConnectedState.value = true
        // The second event, logged with the network back on, is sent together with the stored one.
        LogReporter.logDownloadComplete("intro", "y", "3", "1024")
        waitFor { server.events().size == 2 && dao.getAll().isEmpty() }

        // The destructuring takes the first two events in the order the server received them.
        val (geoip, download) = server.events()
        assertEquals("geoip", geoip.getString("event"))
        // The GeoIpLogEvent's true arrives as r = "y".
        assertEquals("y", geoip.getString("r"))
        assertEquals("KR", geoip.getString("cc"))
        assertEquals("download_complete", download.getString("event"))
        assertEquals("1024", download.getString("sz"))
        val batch = server.batches().last()
        assertEquals("ptv_test", batch.getString("cms_id"))
        assertEquals("android", batch.getString("os"))
        assertTrue(dao.getAll().isEmpty())
    }
}
