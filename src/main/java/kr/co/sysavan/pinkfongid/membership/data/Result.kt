/*
 * Wraps a call's outcome as data or as the State that stopped it. failure and error(State) build
 * the same Error with no cause, while error(Throwable) classifies the exception through State.from
 * and keeps it as the cause.
 */
package kr.co.sysavan.pinkfongid.membership.data

/**
 * Outcome of a membership, product or store call: the data, or the state that stopped it.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val state: State, val cause: Throwable? = null) : Result<Nothing>()

    companion object {
        @JvmStatic
        fun <T> success(data: T): Result<T> = Success(data)

        @JvmStatic
        fun failure(state: State): Result<Nothing> = Error(state)

        @JvmStatic
        fun error(state: State): Result<Nothing> = Error(state)

        /** An exception from a server call: no connection, a time-out, an HTTP status or anything else. */
        @JvmStatic
        fun error(e: Throwable): Result<Nothing> = Error(State.from(e), e)
    }
}
