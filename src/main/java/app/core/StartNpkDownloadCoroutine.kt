/*
 * Runs one download attempt for an npk entry and reports the outcome through notifyStatus. Local
 * data counts as downloaded by byte counts for partial tasks, or by the stored flag otherwise.
 * Complete data updated within the last hour skips the network entirely. Otherwise the signed URL
 * info is fetched, and a changed key, or missing data, leads to a size request and a full
 * download. Each network step is retried on IOException, and failures are mapped to
 * DownloadException kinds, while cancellation is reported and rethrown.
 */
package app.core

import app.core.NpkDownloadManager.DownloadException
import app.core.NpkDownloadManager.DownloadListener
import app.core.NpkDownloadManager.DownloadStatus
import app.core.NpkDownloadManager.DownloadTask
import app.core.NpkDownloadManager.downloadFile
import app.core.NpkDownloadManager.fetchNpkInfo
import app.core.NpkDownloadManager.logger
import app.core.NpkDownloadManager.notifyStatus
import app.core.NpkDownloadManager.requestFileSize
import app.data.NpkDownload
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class StartNpkDownloadCoroutine(
    private val scope: CoroutineScope,
    private val listener: DownloadListener,
    private val npkInfo: NpkDownload,
    private val force: Boolean
) {

    suspend fun run() {
        val task = DownloadTask(scope, listener, npkInfo, force)

        try {
            // For example, updatedMillis 30 minutes ago gives true, and 61 minutes ago gives
            // false.
            val downloadedRecently =
                System.currentTimeMillis() - npkInfo.updatedMillis < TimeUnit.HOURS.toMillis(1)

            val isDownloaded = if (task.partial) {
                // For example, downloadedSize 500 with requiredSize 400 counts as done. A
                // totalSize of 0 never does.
                task.totalSize > 0 && task.downloadedSize >= task.requiredSize
            } else {
                task.npkData.isDownloaded
            }

            if (isDownloaded && downloadedRecently) {
                logger.info("Already downloaded. Skip fetchNpkInfo because last update was within 1 hour.")
                notifyStatus(task, DownloadStatus.AlreadyDownloaded, null)
                return
            }

            @Suppress("RemoveExplicitTypeArguments")
            val result = kotlin.runCatching<NpkInfo.SignedUrl> {
                // When data already exists, a failure only falls back to AlreadyDownloaded, so one
                // try is enough.
                retryOnIo(maxAttempts = if (isDownloaded) 1 else 3) {
                    fetchNpkInfo(npkInfo)
                }
            }

            val npkWebInfo = result.exceptionOrNull().let { throwable ->
                if (throwable != null) {
                    if (isDownloaded) {
                        logger.info("fetchNpkInfo failed.Skip download process because already downloaded.")
                        notifyStatus(task, DownloadStatus.AlreadyDownloaded, null)
                        return
                    } else {
                        throw throwable
                    }
                }
                result.getOrThrow()
            }

            // A true result proceeds to download. A false result skips only when data is present,
            // so missing data is still downloaded with an unchanged key.
            if (npkInfo.updateKey(npkWebInfo.key)) {
                logger.debug("The npk keys are different. (new = ${npkWebInfo.key})")
            } else if (isDownloaded) {
                logger.info("Skip download because it's already downloaded and the npk keys are same.")
                notifyStatus(task, DownloadStatus.AlreadyDownloaded, null)
                return
            }

            val fileSize = retryOnIo(2) {
                requestFileSize(npkWebInfo)
            }
            npkInfo.setDataSize(fileSize)

            // Progress is cleared before DownloadStart so listeners do not see stale byte counts
            // from a prior run.
            task.resetProgress()
            notifyStatus(task, DownloadStatus.DownloadStart, null)
            retryOnIo(maxAttempts = 3) {
                downloadFile(task, npkWebInfo)
            }

            notifyStatus(task, DownloadStatus.Success, null)
        } catch (e: ErrorCodeException) {
            logger.info(e.reason)
            notifyStatus(task, DownloadStatus.AlreadyDownloaded, null)
        } catch (e: Throwable) {
            // Kotlin coroutine cancellation uses this exception type, and rethrowing lets the
            // enclosing scope finish cancelling.
            if (e is CancellationException) {
                logger.debug("download canceled. ${npkInfo.uuid}")
                notifyStatus(task, DownloadStatus.Canceled, null)
                throw e
            } else {
                val error = when (e) {
                    is IOException -> DownloadException.NetworkException()
                    is DownloadException -> e
                    else -> DownloadException.OtherException()
                }
                notifyStatus(task, DownloadStatus.Failed, error)
            }
        }
    }

    /** Runs [block], retrying on [IOException] until [maxAttempts] attempts have been made. */
    private suspend fun <T> retryOnIo(maxAttempts: Int, block: suspend () -> T): T {
        var attempt = 0
        while (true) {
            try {
                return block()
            } catch (e: Throwable) {
                // For example, with maxAttempts 3, the first two IOExceptions retry and the third
                // is thrown. With 1, or less, there is a single try, and non-IO errors are never
                // retried.
                if (e is IOException && attempt < maxAttempts - 1) {
                    attempt++
                    logger.debug("Caught ${e.javaClass.simpleName}, message=`${e.message}`. Retrying $attempt/$maxAttempts")
                } else {
                    throw e
                }
            }
        }
    }
}
