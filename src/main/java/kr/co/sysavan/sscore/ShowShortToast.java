/*
 * Coroutine body that shows its captured message as a short toast through the application context.
 * create copies the message into a fresh instance, and invoke runs that instance at once without
 * suspending.
 */
package kr.co.sysavan.sscore;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "kr.co.sysavan.sscore.SSToast$showShort$1", f = "SSToast.kt", l = {}, m = "invokeSuspend")
/* compiled from: SSToast.kt */
public final class ShowShortToast extends SuspendLambda implements Function2<Object, Object, Object> {
  public final String $message;

  public ShowShortToast(String $message, Continuation<? super ShowShortToast> $completion) {
    super(2, (Continuation) $completion);
    this.$message = $message;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
    return (Continuation<Unit>) (Continuation) new ShowShortToast(this.$message, (Continuation) $completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ShowShortToast) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    kotlin.ResultKt.throwOnFailure($result);
    // Toast.makeText needs a thread with a Looper, so this body must run on one, such as the main
    // thread.
    Toast.makeText(AppContextHolder.getApplication(), this.$message, Toast.LENGTH_SHORT).show();
    return Unit.INSTANCE;
  }
}
