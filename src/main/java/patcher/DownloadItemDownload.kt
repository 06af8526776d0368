/*
 * Checks the cached file first. It then awaits the request on the caller's context and moves to
 * the IO dispatcher to write and verify the body.
 */
package patcher

import app.download.DownloadItem
import app.http.await
import app.http.newGetCall
import app.util2.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.sysavan.sscore.AppContextHolder

/**
 * Fetches the item's url into its file; true when the file is there afterwards. A file whose md5
 * already equals the item's checksum is kept. A failed request, or a download whose md5 differs
 * from a non-empty checksum, leaves no file and gives false.
 */
suspend fun DownloadItem.download(): Boolean {
    val file = getFile()
    // With an empty hash this check never passes, so such an item is fetched every time.
    if (hash.isNotEmpty() && file.exists() && hash.equals(FileUtils.md5Hex(file), ignoreCase = true)) {
        return true
    }
    return runCatching {
        val response = AppContextHolder.httpClient.newGetCall(url).await()
        withContext(Dispatchers.IO) {
            response.use {
                // A non-success status returns false without writing; use closes the response
                // either way.
                if (!it.isSuccessful) return@withContext false
                file.parentFile?.mkdirs()
                file.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
            }
            // An empty hash accepts whatever was written.
            if (hash.isNotEmpty() && !hash.equals(FileUtils.md5Hex(file), ignoreCase = true)) {
                file.delete()
                false
            } else {
                true
            }
        }
    }.getOrElse {
        Patcher.logger.error("download failed: $this", it)
        false
    }
}
