/*
 * OkHttp helpers for coroutines: two builders that create calls without running them, and await,
 * which enqueues a call so that it runs on OkHttp's own threads while the coroutine suspends.
 * postJson sends the given string unchanged with a UTF-8 JSON content type, so the caller must
 * pass JSON that is already serialized.
 */
package app.http

import app.util2.CancelCallOnCancel
import app.util2.ContinuationCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/** A GET call for url on this client. */
fun OkHttpClient.newGetCall(url: String): Call = newCall(Request.Builder().url(url).build())

/**
 * Runs the call and suspends until its response; a failure or a response that is not successful
 * resumes with an IOException, and cancelling the coroutine cancels the call.
 */
suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    enqueue(ContinuationCallback(continuation))
    continuation.invokeOnCancellation(CancelCallOnCancel(this))
}

/** A POST call for url on this client with a JSON body. */
fun OkHttpClient.postJson(url: String, json: String): Call =
    newCall(Request.Builder().url(url).post(json.toRequestBody("application/json; charset=utf-8".toMediaType())).build())
