/*
 * Downloads NPK episode files over HTTP into the cache directory and reports progress to a
 * listener. fetchNpkInfo turns an episode URL into a signed URL, requestFileSize reads its size
 * with a HEAD request, and downloadFile performs a ranged GET that appends to the episode file.
 * Before that GET, downloadFile deletes the oldest cached episodes until enough space is free. A
 * DownloadTask holds the progress counters, which notifyStatus passes to the listener on the main
 * dispatcher.
 */
package app.core

import app.data.NpkDownload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.sscore.Logger
import kotlinx.coroutines.Job
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.RandomAccessFile
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext

object NpkDownloadManager {

    val logger = Logger.getLogger {}
    var currentNpk: NpkDownload? = null
    var scope: Job? = null


    /**
     * All three requests in this object share this one client and its connect and read timeouts.
     */
    val httpClient =
        OkHttpClient.Builder().apply {
            connectTimeout(20L, TimeUnit.SECONDS)
            readTimeout(30L, TimeUnit.SECONDS)
        }.build()

    /**
     * Tracks how far a download has got. A partial download stops at 30% of the data instead of
     * reaching the end.
     */
    class DownloadTask(
        val scope: CoroutineScope,
        val listener: DownloadListener,
        val npkData: NpkDownload,
        val partial: Boolean,
    ) {
        var downloadedSize: Long = 0
        var totalSize: Long = 0
        var requiredSize: Long = 0

        // downloadedSize starts from the bytes already on disk, so a download resumes instead of
        // starting over. For example, with a dataSize of 1,000,000, a partial task gets a
        // requiredSize of 300,000 (the multiplication happens before the integer division).
        fun resetProgress() {
            downloadedSize = npkData.file.length()
            totalSize = npkData.dataSize
            requiredSize = if (partial) npkData.dataSize * 30 / 100 else npkData.dataSize
        }

        init {
            resetProgress()
        }
    }

    enum class DownloadStatus {
        DownloadStart,
        Downloading,
        AlreadyDownloaded,
        Success,
        Failed,
        Canceled,
    }

    /**
     * errorResId is the string resource that the listener can show for each failure kind.
     */
    sealed class DownloadException(val errorResId: Int) : RuntimeException() {

        class NotFoundException : DownloadException(R.string.download_fail_not_found)
        class NetworkException : DownloadException(R.string.network_not_good)
        class StorageException : DownloadException(R.string.download_fail_storagefailed)
        class RegionBlockedException : DownloadException(R.string.not_play_region)
        class OtherException : DownloadException(R.string.download_fail_etc)
    }

    interface DownloadListener {
        fun onStatus(
            status: DownloadStatus,
            npkData: NpkDownload,
            partial: Boolean,
            downloadedSize: Long,
            totalSize: Long,
            requiredSize: Long,
            error: DownloadException?,
        )
    }

    /**
     * The listener reads the counters when the launched coroutine runs on Main, not when this is
     * called, so the values it sees may already have moved on.
     */
    fun notifyStatus(task: DownloadTask, status: DownloadStatus, error: DownloadException?) {
        task.scope.launch(Dispatchers.Main) {
            task.listener.onStatus(
                status = status,
                npkData = task.npkData,
                partial = task.partial,
                downloadedSize = task.downloadedSize,
                totalSize = task.totalSize,
                requiredSize = task.requiredSize,
                error = error
            )
        }
    }

    /** Starts one episode download; a non-buyer's download (buy) is the partial one. */
    suspend fun startNpkDownload(scope: CoroutineScope, listener: DownloadListener, npk: NpkDownload, buy: Boolean) =
        StartNpkDownloadCoroutine(scope, listener, npk, buy).run()

    /** NPK Download */
    suspend fun downloadFile(task: DownloadTask, signedUrl: NpkInfo.SignedUrl) = task.run {
        // downloadedSize is left out of these snapshots because the copy loop below keeps updating
        // it.
        val totalSize = totalSize
        val requiredSize = requiredSize
        val npkData = npkData

        var success = true
        // Free space is measured again after each deleted episode.
        while (true) {
            val cacheDir = StorageUtils.getCacheDir()
            var availableBytes = 0L
            if (cacheDir != null) {
                // An error reading usableSpace counts as no space, so the loop keeps deleting.
                availableBytes = runCatching {
                    maxOf(cacheDir.usableSpace, 0L)
                }.getOrDefault(0L)
            }
            // Both the remaining bytes and a 100 MiB floor must fit. For example, a 500 MB episode
            // with 200 MB already on disk needs 300 MB, and 1 GB free passes both tests.
            if (npkData.dataSize - npkData.file.length() <= availableBytes && availableBytes > 100 * 1024 * 1024L) {
                break
            }
            // A file's name without its extension is taken as its uuid, so the episode being
            // downloaded is never chosen for deletion.
            val oldest = StorageUtils.listFilesSafe(StorageUtils.getCacheDir())
                .filter { it.isFile }
                .map { AppUtils.stripExtension(it.name) to it }
                .filter { it.first != npkData.uuid }
                .minByOrNull { it.second.lastModified() }

            // Once no other episode is left to delete, the download fails with StorageException.
            if (oldest != null) {
                StorageUtils.logger.debug("deleteOldestDownloadedEpisode - ${oldest.first}", null)
                NpkDownload.Cache.get(oldest.first).deleteFile()
            } else {
                success = false
                StorageUtils.logger.debug("deleteOldestDownloadedEpisode failed.", null)
                break
            }
        }
        if (!success) {
            throw DownloadException.StorageException()
        }
        // This builds the Range header value. If 0 bytes are downloaded and requiredSize is
        // 300,000 of 1,000,000, the range is "0-299999". A full download with 0 bytes gives the
        // open-ended "0-".
        val range = buildString {
            append(downloadedSize).append("-")
            if (requiredSize < totalSize) {
                append(requiredSize - 1)
            }
        }
        Logger.info(logger, "donwload request = ${signedUrl.url}, range=$range")
        val request =
            Request.Builder().apply {
                url(signedUrl.url)
                addHeader("Range", "bytes=$range")
                method("GET", null)
            }.build()
        val response = httpClient.newCall(request).execute()
        // A resumed request must get 206, because a plain 200 would return the whole file from the
        // start, and appending that would corrupt the data.
        if (!response.isSuccessful || (downloadedSize > 0 && response.code != 206)) {
            response.close()
            throw DownloadException.NetworkException()
        }

        runCatching {
            // In "rwd" mode, writes reach the device synchronously. Seeking to the end makes each
            // write append after the resumed bytes.
            RandomAccessFile(npkData.file, "rwd").apply { seek(length()) }
        }
            .onFailure { NpkDownload.logger.error("", it) }
            .onSuccess { raf ->
                raf.use {
                    response.body?.byteStream()?.use { ins ->
                        val buffer = ByteArray(1024 * 16)
                        var len: Int
                        var lastPercent = -1
                        while (ins.read(buffer).also { len = it } > 0) {
                            // Cancellation stops the copy here. Bytes already written stay in the
                            // file, so a later task can resume from them.
                            coroutineContext.ensureActive()
                            raf.write(buffer, 0, len)
                            downloadedSize += len
                            // Progress is in tenths of a percent, so there are at most about 1000
                            // notifications. For example, 150,000 of 1,000,000 gives 150.
                            val percent = (downloadedSize * 1000 / totalSize).toInt()
                            if (percent != lastPercent) {
                                notifyStatus(task, DownloadStatus.Downloading, null)
                                lastPercent = percent
                            }
                        }
                    }
                }
            }

        // If the file could not be opened, or the stream ended early or ran long, the counts
        // differ and the download fails here.
        if (downloadedSize != requiredSize) {
            logger.error("downloadedSize different $downloadedSize != $requiredSize", null)
            throw DownloadException.OtherException()
        }
    }

    /** 파일사이즈 가져오기 */
    suspend fun requestFileSize(signedUrl: NpkInfo.SignedUrl): Long {
        Logger.info(logger, "requestFileSize(), request = ${signedUrl.url}")
        val request =
            Request.Builder().apply {
                url(signedUrl.url)
                method("HEAD", null)
            }.build()
        val response = httpClient.newCall(request).execute()

        if (!response.isSuccessful) {
            throw DownloadException.NotFoundException()
        }
        // A missing or non-numeric Content-Length is treated the same as a failed request.
        val size = response.header("Content-Length")?.toLongOrNull() ?: -1L
        if (size == -1L) throw DownloadException.NotFoundException()
        return size
    }

    /** NPK 다운로드 정보 가져오기 */
    suspend fun fetchNpkInfo(npk: NpkDownload): NpkInfo.SignedUrl {
        Logger.info(logger, "fetchNpkInfo(), request = ${npk.url}")
        val response = httpClient.newCall(Request.Builder().url(npk.url).build()).execute()

        if (!response.isSuccessful) {
            // A 403 response is reported as a region block. Any other failure is reported as not
            // found.
            throw if (response.code == 403) {
                DownloadException.RegionBlockedException()
            } else {
                DownloadException.NotFoundException()
            }
        }
        val json = response.body!!.string()
        val signedUrl =
            try {
                // Parse errors and candidates with an empty url or key are all reported as
                // NotFoundException after being logged.
                val candidate = AppUtils.findBestCandidate(NpkInfo.parse(json))
                check(candidate != null && candidate.url.isNotEmpty() && candidate.key.isNotEmpty()) { "signedUrl is empty" }
                candidate
            } catch (e: Exception) {
                logger.error("", e)
                throw DownloadException.NotFoundException()
            }
        logger.debug("fetchNpkInfo(), signed_url = ${signedUrl.url}, key = ${signedUrl.key}", null)
        return signedUrl
    }
}
