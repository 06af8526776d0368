/*
 * Robolectric tests that run NpkDownloadManager against a local MediaServer: each test registers
 * an episode of random bytes under a fresh UUID, runs the download and checks the statuses the
 * listener collected and the file left behind. The first test also reads the package back through
 * SchemeRoutingDataSource and compares every byte with the movie.
 */
package app.core

import android.app.Application
import android.net.Uri
import android.os.Looper
import app.core.NpkDownloadManager.DownloadException
import app.core.NpkDownloadManager.DownloadStatus
import app.data.NpkDownload
import app.util.LocalStorageInitializer
import com.google.android.exoplayer2.upstream.DataSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kr.co.sysavan.exoplayer_npk.SchemeRoutingDataSource
import kr.co.sysavan.sscore.AppContextHolder
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.media.MediaServer
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlin.random.Random

/** Episode downloads from the stand-in media API / CDN through NpkDownloadManager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NpkDownloadTest {

    private lateinit var server: MediaServer
    /**
     * Every onStatus call is recorded in order with its error, so tests can check the first, last
     * or only status.
     */
    private val statuses = mutableListOf<Pair<DownloadStatus, DownloadException?>>()
    private val listener = object : NpkDownloadManager.DownloadListener {
        override fun onStatus(
            status: DownloadStatus, npkData: NpkDownload, partial: Boolean, downloadedSize: Long,
            totalSize: Long, requiredSize: Long, error: DownloadException?,
        ) {
            statuses += status to error
        }
    }

    @Before
    fun setUp() {
        // the parts of the app's start-up the download reads: app context and episode folder
        AppContextHolder.set(RuntimeEnvironment.getApplication())
        LocalStorageInitializer.init(RuntimeEnvironment.getApplication())
        // A new server for each test, closed in tearDown, so episodes and region blocks do not
        // carry over.
        server = MediaServer.start()
    }

    @After
    fun tearDown() = server.close()

    /** Runs the download as the player does (on IO), delivering the Main-thread statuses. */
    private fun download(npk: NpkDownload, buy: Boolean) {
        // SupervisorJob keeps one failing child from cancelling the scope that the manager
        // receives for its own launches.
        val scope = CoroutineScope(SupervisorJob())
        val job = scope.launch(Dispatchers.IO) { NpkDownloadManager.startNpkDownload(scope, listener, npk, buy) }
        // Until the IO job ends, the main looper is drained every 10 ms so statuses posted to it
        // reach the listener; the last idle delivers those posted as the job finished.
        while (job.isActive) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun downloadLeavesAPackageWhoseMovieNpkDataSourceReads() {
        val uuid = UUID.randomUUID().toString()
        val movie = Random.nextBytes(300_000)
        server.addEpisode(uuid, movie)
        val npk = NpkDownload.Cache.get(uuid)

        download(npk, buy = false)

        val seen = statuses.map { it.first }
        assertEquals(DownloadStatus.DownloadStart, seen.first())
        assertTrue(DownloadStatus.Downloading in seen)
        assertEquals(DownloadStatus.Success, seen.last())
        assertTrue(npk.isDownloaded)
        // The file on disk must be the whole package as the server sizes it, not just the movie.
        assertEquals(server.packageSize(uuid), npk.file.length())

        // the URI the player builds: npk:<path>?entity=movie.mp4&k1..k4 from the server's key
        val uri = Uri.Builder().scheme("npk").path(npk.file.absolutePath)
            .appendQueryParameter("entity", "movie.mp4")
            .apply { npk.key.split(":").forEachIndexed { i, k -> appendQueryParameter("k${i + 1}", k) } }
            .build()
        // open must return the length of the movie entry alone, which shows the entity was found
        // inside the package.
        val source = SchemeRoutingDataSource.Factory().createDataSource()
        assertEquals(movie.size.toLong(), source.open(DataSpec(uri)))
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        // Reads in 8 KB chunks until read returns -1, the end-of-input result of DataSource.read.
        while (true) {
            val n = source.read(buffer, 0, buffer.size)
            if (n == -1) break
            out.write(buffer, 0, n)
        }
        source.close()
        assertArrayEquals(movie, out.toByteArray())
    }

    @Test
    fun regionBlockedEpisodeFailsWithTheRegionBlock() {
        val uuid = UUID.randomUUID().toString()
        server.addEpisode(uuid, Random.nextBytes(10_000))
        server.blockRegion(uuid)

        download(NpkDownload.Cache.get(uuid), buy = false)

        // single() fails unless exactly one status arrived, so a blocked episode must fail at
        // once, with no DownloadStart before it.
        val (status, error) = statuses.single()
        assertEquals(DownloadStatus.Failed, status)
        assertTrue(error is DownloadException.RegionBlockedException)
    }

    @Test
    fun nonBuyerDownloadStopsAtThirtyPercent() {
        val uuid = UUID.randomUUID().toString()
        server.addEpisode(uuid, Random.nextBytes(200_000))
        val npk = NpkDownload.Cache.get(uuid)

        download(npk, buy = true)

        assertEquals(DownloadStatus.Success, statuses.last().first)
        // Integer division rounds down: a package of 200,100 bytes must leave a file of 200,100 *
        // 30 / 100 = 60,030 bytes.
        assertEquals(server.packageSize(uuid) * 30 / 100, npk.file.length())
        assertTrue(!npk.isDownloaded)
    }
}
