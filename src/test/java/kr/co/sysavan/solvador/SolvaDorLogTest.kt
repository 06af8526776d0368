package kr.co.sysavan.solvador

import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.core.GeoIpLogEvent
import kotlinx.coroutines.runBlocking
import kr.co.sysavan.solvador.db.WebLogDatabase
import kr.co.sysavan.sscore.SSCore
import kr.co.sysavan.sscore.SSNetworkState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import weblog.WebLogServer

// a plain Application: the App's own start (Realm, billing, ...) is not part of this job
@Config(application = android.app.Application::class)
@RunWith(host.WithProvidersRunner::class)
class SolvaDorLogTest {
    private lateinit var server: WebLogServer

    @Before
    fun setUp() {
        SSCore.init(RuntimeEnvironment.getApplication(), "ptv_test")
        server = WebLogServer.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun loggedEventIsStoredWhileOfflineThenPostedAndDeleted() {
        val dao = WebLogDatabase.getInstance().logDao()
        SSNetworkState.networkConnectedState.value = false

        SolvaDor.logEvent("geoip", GeoIpLogEvent("203.0.113.7", "KR", true))
        val deadline = System.currentTimeMillis() + 10_000
        while (dao.getAll().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        // the throttled send (2 s after the insert) finds no network and keeps the row
        Thread.sleep(2_500)
        assertEquals(1, dao.getAll().size)
        assertTrue(server.batches().isEmpty())

        SSNetworkState.networkConnectedState.value = true
        runBlocking { SolvaDor.sendPendingLogs() }

        val batch = server.batches().single()
        assertEquals("ptv_test", batch.getString("cms_id"))
        assertEquals("android", batch.getString("os"))
        val event = server.events().single()
        assertEquals("geoip", event.getString("event"))
        assertEquals("y", event.getString("r"))
        assertEquals("KR", event.getString("cc"))
        assertTrue(dao.getAll().isEmpty())
    }
}
