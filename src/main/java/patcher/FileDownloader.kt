/*
 * A Mutex per key is made on first use and kept in the map. The synchronized block only guards
 * that lookup, and waiting for a busy key suspends rather than blocks.
 */
package patcher

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object FileDownloader {
    /** One lock per file path, so a read of a file never overlaps a write of the same file. */
    class DefaultFileStore {
        private val locks = HashMap<String, Mutex>()

        suspend fun <T> withLock(key: String, block: suspend () -> T): T {
            val lock = synchronized(locks) { locks.getOrPut(key) { Mutex() } }
            return lock.withLock { block() }
        }
    }
}
