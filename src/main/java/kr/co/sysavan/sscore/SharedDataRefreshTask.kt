/*
 * Fills the shared SSUDID.ssudid value when it is missing or empty. The identifier is taken from
 * the cached UDID, or else read from a file under the app's files directory; if both are empty,
 * nothing is written.
 */
package kr.co.sysavan.sscore

import app.util2.FileUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class SharedDataRefreshTask {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The lock keeps this read, check and write from interleaving with other code that holds
        // the same mutex.
        SSUDID.mutex.withLock {
            val ssudid = SSInterProcessDataProvider.getValue("SSUDID.ssudid", null)
            if (ssudid.isNullOrEmpty()) {
                val udid =
                    SSUDID.cachedUdid.ifEmpty {
                        val dir = File(AppContextHolder.context.filesDir, "sysavan/.common")
                        val udidFile = File(dir, "sspatcheruid")
                        // A file that cannot be read gives an empty string.
                        FileUtils.readTextOrNull(udidFile) ?: ""
                    }
                if (udid.isNotEmpty()) {
                    SSInterProcessDataProvider.putValue("SSUDID.ssudid", udid)
                }
            }
        }
    }
}
