/*
 * Serves ExoPlayer reads from one entity inside an npk package file. open() takes the package path
 * from the URI path, the entity name from the "entity" parameter and up to four integer keys from
 * k1 to k4. It then opens the entity through NpkPackageCache, skips to the requested position and
 * works out how many bytes remain. read() copies from the entity stream and counts bytesRemaining
 * down, and close() releases the stream and the entity. Failures are rethrown as
 * NpkDataSourceException with a reason code, and the transfer listener callbacks run in the order
 * initializing, started, transferred, ended.
 */
package kr.co.sysavan.exoplayer_npk

import android.net.Uri
import android.system.ErrnoException
import android.system.OsConstants
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kr.co.sysavan.sscore.Logger
import npk.NpkEntity
import npk.NpkEntityInputStream
import npk.NpkPackageCache
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DataSourceException
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.util.Util

/**
 * The false argument is BaseDataSource's isNetwork flag.
 */
class NpkDataSource() : BaseDataSource(false) {
    companion object {
        val logger = Logger.getLogger {
        }.also {
            it.enabled = false
        }
    }

    class NpkDataSourceException : DataSourceException {
        /**
         * This constructor takes no cause and is used only when the computed remaining length is
         * negative.
         */
        constructor() : super(null, null, 2008)
        constructor(cause: Throwable, reason: Int) : super(cause, reason)
    }

    override fun open(dataSpec: DataSpec): Long {
        val uri = dataSpec.uri.also {
            this.uri = it
        }

        transferInitializing(dataSpec)
        try {
            val entity =
                uri.getQueryParameter("entity") ?: throw RuntimeException("entity name is missing.")
            val kvs = mutableListOf<String>()
            // A missing key is skipped rather than ending the loop, so k1 and k3 alone give a
            // two-element key array in that order.
            for (i in 1..4) {
                val kv = uri.getQueryParameter("k$i")
                if (kv != null)
                    kvs.add(kv)
            }
            // A non-numeric key throws NumberFormatException, which is a RuntimeException, so it
            // is reported with reason 2000.
            val keys = kvs.map { it.toInt() }.toTypedArray()
            // A URI with no path throws NullPointerException here, which is also reported with
            // reason 2000.
            entry = NpkPackageCache.openEntity(File(uri.path!!), entity, keys)
                ?: throw FileNotFoundException("npk: ${uri.path}  entity: $entity not found")
        } catch (e: FileNotFoundException) {
            // Reason 2006 when Util.SDK_INT is at least 21 and the cause is an EACCES errno, otherwise
            // 2005.
            throw NpkDataSourceException(e, if (Util.SDK_INT >= 21 && AccessDeniedChecker.instance.isPermissionDenied(e.cause)) 2006 else 2005)
        } catch (e: SecurityException) {
            // This catch comes before the RuntimeException one because SecurityException is a
            // subclass and would otherwise get reason 2000.
            throw NpkDataSourceException(e, 2006)
        } catch (e: RuntimeException) {
            throw NpkDataSourceException(e, 2000)
        }

        try {
            val inputStream = NpkEntityInputStream(entry!!)
            stream = inputStream
            inputStream.skip(dataSpec.position)

            val entitySize = entry!!.getEntitySize()
            if (entitySize < 0) {
                throw IOException("getSize() failed")
            }
            // With length at -1, the remainder runs to the end: size 1000 at position 200 gives 800.
            bytesRemaining =
                if (dataSpec.length != -1L) dataSpec.length else entitySize - dataSpec.position

            Logger.verbose(logger, "open. entitySize:$entitySize bytesRemaining:$bytesRemaining")
        } catch (e: IOException) {
            throw NpkDataSourceException(e, 2000)
        }

        // This catches a request with no explicit length that starts past the end of the entity.
        // For example, size 1000 at position 1200 gives -200.
        if ( bytesRemaining < 0 )
            throw NpkDataSourceException()

        // opened records that transferStarted ran, so close() knows it still owes a transferEnded
        // call.
        opened = true
        transferStarted(dataSpec)
        return bytesRemaining
    }

    /**
     * Returns 0 for a zero-length request and -1 once bytesRemaining reaches zero. Otherwise it
     * reads at most min(bytesRemaining, readLength) bytes; with 50 bytes left and 4096 asked for,
     * no more than 50 are read.
     */
    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        // runCatching is here only for logging, and getOrThrow passes every failure on unchanged.
        return runCatching {
            if (readLength == 0) {
                0
            } else if (bytesRemaining == 0L) {
                -1
            } else {
                val bytesRead = try {
                    stream!!.read(buffer, offset, minOf(bytesRemaining, readLength.toLong()).toInt())
                } catch (e: IOException) {
                    throw NpkDataSourceException(e, 2000)
                }
                // A stream result of 0 or -1 leaves the count alone and is returned as it is.
                if (bytesRead > 0) {
                    bytesRemaining -= bytesRead.toLong()
                    bytesTransferred(bytesRead)
                }
                bytesRead
            }
        }.onSuccess {
            Logger.verbose(logger, "read succ. offset:$offset length:$readLength read:$it bytesRemaining:$bytesRemaining")
        }.onFailure {
            logger.error("read failed. offset:$offset length:$readLength", null)
        }.getOrThrow()
    }

    override fun close() {
        // Cleared first, so getUri() returns null even if closing throws.
        uri = null
        try {
            stream?.close()
            entry?.close()
        } catch (e: Throwable) {
            throw NpkDataSourceException(e, 2000)
        }
        entry = null
        stream = null
        // transferEnded() runs only after a successful b(), and at most once per open.
        if (opened) {
            opened = false
            transferEnded()
        }
    }

    override fun getUri(): Uri? {
        return uri
    }

    private var uri: Uri? = null
    private var entry: NpkEntity? = null
    private var stream: NpkEntityInputStream? = null
    /**
     * Set by open(), either to the requested length or to what is left of the entity, and reduced
     * by each positive read.
     */
    private var bytesRemaining: Long = 0
    private var opened = false

    /**
     * Reports whether an exception is an ErrnoException carrying EACCES. open() uses it on a
     * FileNotFoundException's cause to choose between reasons 2006 and 2005.
     */
    internal class AccessDeniedChecker {

        fun isPermissionDenied(e: Throwable?): Boolean {
            return e is ErrnoException && e.errno == OsConstants.EACCES
        }

        companion object {
            /**
             * A single shared instance; the checker holds no state.
             */
            val instance = AccessDeniedChecker()
        }
    }
}
