package app.util2;

import java.io.IOException;

import uf.d0_2;
import uf.e_2;
import uf.y;

import vc.j_2;
import vc.k_2;

public final class ContinuationCallback implements e_2 {
  public final j_2<d0_2> continuation;

  @Override
  public final void d(y call, d0_2 response) {
    Object failure;
    kotlin.coroutines.Continuation continuation = this.continuation;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
    // When response.g() is false, the caller gets an IOException carrying response.q and
    // response.r instead of the response.
    if (!response.g()) {
      continuation = this.continuation;
      failure = kotlin.ResultKt.createFailure(new IOException("Unexpected HTTP response: " + response.q + ' ' + response.r));
    } else {
      failure = response;
    }
    continuation.resumeWith(failure);
  }

  public ContinuationCallback(k_2 continuation) {
    this.continuation = continuation;
  }

  @Override
  public final void b(y call, IOException e) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
    // A cancelled continuation is not resumed, so the failure is dropped.
    if (this.continuation.isCancelled()) {
      return;
    }
    this.continuation.resumeWith(kotlin.ResultKt.createFailure(e));
  }
}
