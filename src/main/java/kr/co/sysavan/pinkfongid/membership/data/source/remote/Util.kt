/*
 * Runs a suspending block and wraps its value, or any Exception it throws, in a Result after
 * printing the stack trace.
 */
package kr.co.sysavan.pinkfongid.membership.data.source.remote

import kr.co.sysavan.pinkfongid.membership.data.Result

suspend fun <T> loadRemote(block: suspend () -> T): Result<T> {
    return try {
        Result.success(block.invoke())
    } catch (cause: Exception) {
        cause.printStackTrace()
        Result.error(cause)
    }
}
