/*
 * Bridges an OkHttp asynchronous callback to a suspended coroutine. A successful response resumes
 * the continuation with the response itself. An unsuccessful one resumes it with an IOException
 * and closes the response. A transport failure resumes it with that exception, unless the
 * continuation is already cancelled.
 */
package app.util2;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ContinuationCallback implements Callback {
  public final CancellableContinuation<Response> continuation;

  @Override
  public final void onResponse(Call call, Response response) {
    Object failure;
    Continuation continuation = this.continuation;
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(response, "response");
    // When the response is not successful, the caller gets an IOException carrying its code and
    // message instead of the response.
    if (!response.isSuccessful()) {
      continuation = this.continuation;
      failure = ResultKt.createFailure(new IOException("Unexpected HTTP response: " + response.code() + ' ' + response.message()));
      // The caller never receives this response, so it is closed here to release its body.
      response.close();
    } else {
      failure = response;
    }
    continuation.resumeWith(failure);
  }

  public ContinuationCallback(CancellableContinuation<Response> continuation) {
    this.continuation = continuation;
  }

  @Override
  public final void onFailure(Call call, IOException e) {
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(e, "e");
    // A cancelled continuation already holds its cancellation result, so it is not resumed a
    // second time.
    if (this.continuation.isCancelled()) {
      return;
    }
    this.continuation.resumeWith(ResultKt.createFailure(e));
  }
}
