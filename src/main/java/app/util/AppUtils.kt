/*
 * Provides app-wide helpers through the companion, which Java callers reach as statics. The class
 * itself implements two library interfaces: a success continuation that filters message bundles,
 * and a client authentication that sends only the client id as a request parameter. The helpers do
 * not call one another and keep no state. The constant arrays are public, mutable and shared by
 * every caller.
 */
package app.util

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kr.co.sysavan.sscore.StoreDataFlow
import net.openid.appauth.ClientAuthentication
import java.io.BufferedReader
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.util.Collections

/**
 * R8 merged library singletons into this class besides the app's helpers in its companion: the
 * messaging RPC's success continuation and AppAuth's no-client authentication stay on their
 * library types. Not kept, as their R8-renamed types can't be told apart: a Play-services flag
 * supplier (c7, w6, g6), the coroutines' internal RESUME_TOKEN symbol, a scrolling behaviour's
 * section offsets (sb, pb) and an isAvailable check on a request
 * type (PromptApiRequest) that is not in the source (its callers check AuthState.isLoggedIn()).
 */
open class AppUtils : SuccessContinuation<Any?, Bundle?>, ClientAuthentication {

  /**
   * Casting throws ClassCastException if message is neither a Bundle nor null. The returned Task
   * is already complete, so the continuation never waits.
   */
  override fun then(message: Any?): Task<Bundle?> = (message as Bundle?).run {
    Tasks.forResult(
      when {
        // A bundle holding the "google.messenger" key is turned into a null result, and any other
        // bundle, or null, passes through unchanged.
        this?.containsKey("google.messenger") == true -> null
        else -> this
      }
    )
  }

  /**
   * Sends the client id as a single form parameter in an immutable one-entry map.
   */
  override fun getRequestParameters(serverClientId: String): Map<String, String> = Collections.singletonMap("client_id", serverClientId)

  /**
   * Null means no authentication headers are added.
   */
  override fun getRequestHeaders(serverClientId: String): Map<String, String>? = null

  companion object {

    /**
     * These four instances behave identically, since AppUtils has no fields.
     */
    @JvmField val DEFAULT = AppUtils()
    @JvmField val SUPPLIER = AppUtils()
    @JvmField val CONTINUATION = AppUtils()
    @JvmField val REQUEST_PARAMS = AppUtils()

    ////////////////////////////
    // common
    ////////////////////////////
    @JvmStatic
    fun postToParent(view: View) {
      // The cast throws if the view has no parent or its parent is not a View.
      val parent = view.getParent() as View
      // Posting defers the work until after the pending layout pass, when the hit rect holds the
      // view's real bounds in parent coordinates. This replaces any touch delegate the parent
      // already had.
      parent.post(object : Runnable {
        override fun run() {
          val bounds = Rect()
          view.getHitRect(bounds)
          parent.setTouchDelegate(TouchDelegate(bounds, view))
        }
      })
    }

    /**
     * Null sorts before every value, and two nulls compare equal through the first check. For
     * example, (null, 3) gives -1, (5, null) gives 1 and (2, 7) gives -1.
     */
    @JvmStatic
    fun compareNullableInts(a: Int?, b: Int?): Int {
      if (a == b) return 0
      if (a == null) return -1
      if (b == null) return 1
      return Integer.compare(a, b)
    }

    /** Closes [closeable]; when [cause] is set, a failure on close is added to it as suppressed. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
      if (closeable != null) {
        if (cause == null) {
          closeable.close()
        } else {
          try {
            closeable.close()
          } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
          }
        }
      }
    }

    ////////////////////////////
    // extensions
    ////////////////////////////
    @JvmStatic
    @JvmName("throwOnFailure")
    fun <T> Result<T>.throwIfFailure() {
      // On success this returns normally. On failure the stored exception is rethrown as is.
      val exception = exceptionOrNull()
      if (exception != null) {
        throw exception
      }
    }

    @JvmStatic
    @JvmName("toFailure")
    fun <T> toFailure(exception: Throwable): Result<T> = Result.failure(exception)

    @JvmStatic
    fun Double.isApproximatelyEqual(b: Float): Boolean {
      return Math.abs(b - this) < 1.4e-40
    }

    ////////////////////////////
    // layoutLoader
    ////////////////////////////
    @JvmField
    val NAME_ID_TAG_ATTRS = intArrayOf(
      android.R.attr.name,
      android.R.attr.id,
      android.R.attr.tag
    )

    @JvmField
    val NAME_TAG_ATTRS = intArrayOf(
      android.R.attr.name,
      android.R.attr.tag
    )

    /**
     * The binding is not attached to this group, which only supplies layout params. The unchecked
     * cast means a wrong T fails later, at the point of use.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> ViewGroup.inflateBinding(
      @LayoutRes layoutResId: Int
    ): T = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutResId, this, false, null) as T

    ////////////////////////////
    // stringFeatures
    ////////////////////////////
    @JvmStatic
    @Throws(IOException::class)
    fun Reader.readText(): String {
      // Reads in chunks of 8192 characters until read returns -1. The reader is not closed here,
      // so the caller must close it.
      val writer = StringWriter()
      val buffer = CharArray(8192)
      var n: Int
      while (read(buffer).also { n = it } >= 0) {
        writer.write(buffer, 0, n)
      }
      return writer.toString()
    }

    // constants
    @JvmField
    val UPPER_ALPHABET_CHARS: CharArray =
      charArrayOf(
        '*', '*', '*',
        ' ',
        // numerals
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        // upper case
        'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
      )

    @JvmField
    val PUNCTUATION_CHARS: CharArray =
      charArrayOf(
        '!', '"', '#', '$', '%', '&', '\'', '(', ')', '*', '+', ',', '-',
        '.', '/', ':', ';', '<', '=', '>', '?', '@', '[', '\\', ']', '^', '_'
      )

    @JvmField
    val LOWER_ALPHABET_CHARS: CharArray =
      charArrayOf(
        '*', '*', '*',
        ' ',
        // numerals
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        // lower case
        'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'
      )

    /**
     * This is the same array object as PUNCTUATION_CHARS, not a copy, so writing through either
     * one changes both.
     */
    @JvmField
    val ALPHABET_THROUGH_DEL: CharArray = PUNCTUATION_CHARS

    @JvmField
    val BACKTICK_UPPER_CHARS = charArrayOf(
      '`',
      'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z',
      '{', '|', '}', '~', '\u007F'
    )

    /** Splits the two bytes into three base-40 digits, written to [result]. */
    @JvmStatic
    fun decodeTriple(high: Int, low: Int, result: IntArray) {
      // The value is taken after subtracting 1 from the combined 16-bit number, and result must
      // have at least three slots. For example, high 1 and low 0 give 255, which splits into first
      // 0, second 6 and third 15.
      var value = (high shl 8) + low - 1
      val first = value / 1600
      result[0] = first
      value -= first * 1600
      val second = value / 40
      result[1] = second
      result[2] = value - second * 40
    }

    ////////////////////////////
    // common
    ////////////////////////////
    /**
     * Returns the first value the flow emits; throws [NoSuchElementException] if it completes without one.
     */
    @JvmStatic
    internal suspend fun <T> StoreDataFlow<T>.firstElement(): T? = first()

    @JvmStatic
    @Throws(IOException::class)
    fun readInputStream(input: InputStream?): String {
      // A null stream fails with IOException rather than NullPointerException.
      if (input == null) throw IOException("Input stream must not be null")
      // Bytes are decoded with the platform default charset. The stream is left open for the
      // caller.
      val reader = BufferedReader(InputStreamReader(input))
      val charBuffer = CharArray(1024)
      val stringBuilder = java.lang.StringBuilder()
      var bytesRead: Int = 0
      while (true) {
        bytesRead = reader.read(charBuffer)
        if (bytesRead == -1) break
        stringBuilder.appendRange(charBuffer, 0, bytesRead)
      }
      return stringBuilder.toString()
    }

    /**
     * The flow is cold, so block runs again for every collector and may send from several
     * coroutines at once.
     */
    @JvmStatic
    fun <T> toBufferedFlow(
      block: suspend ProducerScope<T>.() -> Unit
    ): Flow<T> = channelFlow(block)

    /**
     * This SupervisorJob has no parent. A failing child does not cancel it or its other children.
     */
    @JvmStatic
    fun createDefaultState(): CompletableJob = SupervisorJob()

    /**
     * This plain Job has no parent. A failing child cancels it along with all its other children.
     */
    @JvmStatic
    fun createChannel(): CompletableJob = Job()
  }
}
