/*
 * Holds the suspended state of SSUDID.resolveUdid: the owning SSUDID, the last resumed result, and
 * a state int. On resume, invokeSuspend stores the result, sets the top bit of state, and calls
 * resolveUdid again with itself.
 */
package kr.co.sysavan.sscore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "kr.co.sysavan.sscore.SSUDID", f = "SSUDID.kt", l = 102, m = "getUDIDFromOtherAppOrGenerate")
/* compiled from: SSUDID.kt */
public final class UdidContinuation extends ContinuationImpl {
  public SSUDID cachedOwner;

  public Object result;

  public int state;

  public final SSUDID this$0;

  public UdidContinuation(SSUDID this$0, Continuation<? super UdidContinuation> completion) {
    super((Continuation) completion);
    this.this$0 = this$0;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.state |= Integer.MIN_VALUE;
    return SSUDID.resolveUdid(this.this$0, this);
  }
}
