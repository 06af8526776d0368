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
    gc.d_2 continuation = this.continuation;
    oc.j_2.f(call, "call");
    oc.j_2.f(response, "response");
    // When response.g() is false, the caller gets an IOException carrying response.q and
    // response.r instead of the response.
    if (!response.g()) {
      continuation = this.continuation;
      failure = q8.a_2.h(new IOException("Unexpected HTTP response: " + response.q + ' ' + response.r));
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
    oc.j_2.f(call, "call");
    oc.j_2.f(e, "e");
    // A cancelled continuation is not resumed, so the failure is dropped.
    if (this.continuation.isCancelled()) {
      return;
    }
    this.continuation.resumeWith(q8.a_2.h(e));
  }
}
