/*
 * Lists the failure kinds and maps exceptions onto them.
 */
package kr.co.sysavan.pinkfongid.membership.data

import java.io.InterruptedIOException
import java.net.UnknownHostException

/**
 * Why a call did not succeed; the state dialogs pick their text by it.
 */
enum class State {
    HttpBadRequest,
    HttpRequestUnauthorized,
    HttpRequestTimeout,
    ServerError,
    NotConnectedToInternet,
    RetryOver,
    PurchaseCanceled,
    PurchaseFailed,
    UnknownError;

    companion object {
        /**
         * An unknown host counts as no connection, and an interrupted or timed-out read counts as
         * a time-out. HTTP 400, 401 and 500 to 599 get their own states, so 503 gives ServerError,
         * while 404, like any other exception, gives UnknownError.
         */
        @JvmStatic
        fun from(e: Throwable): State = when (e) {
            is UnknownHostException -> NotConnectedToInternet
            is InterruptedIOException -> HttpRequestTimeout
            is retrofit2.HttpException -> when (e.code()) {
                400 -> HttpBadRequest
                401 -> HttpRequestUnauthorized
                in 500..599 -> ServerError
                else -> UnknownError
            }
            else -> UnknownError
        }
    }
}
