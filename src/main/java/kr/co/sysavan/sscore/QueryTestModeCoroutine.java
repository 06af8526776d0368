/*
 * Suspend block that reads a boolean test-mode flag from each package that findTrustedPackages
 * reports for an action string, using a fixed queryPath key. It returns false when no package
 * supplies the flag. Each cursor is closed after use.
 */
package kr.co.sysavan.sscore;

import android.database.Cursor;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "kr.co.sysavan.sscore.SSInterProcessDataProvider$queryTestMode$2", f = "SSInterProcessDataProvider.kt", l = {}, m = "invokeSuspend")
public final class QueryTestModeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public QueryTestModeCoroutine(Continuation<? super QueryTestModeCoroutine> $completion) {
    super(2, (Continuation) $completion);
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
    return (Continuation<Unit>) (Continuation) new QueryTestModeCoroutine((Continuation) $completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The body has no suspension point, so invoke returns the Boolean at once.
    return ((QueryTestModeCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    kotlin.ResultKt.throwOnFailure($result);
    // Starts false, which is the result when no package has the key.
    Ref.BooleanRef testModeRef = new Ref.BooleanRef();
    try {
      Iterator iterator = SSInterProcessDataProvider.findTrustedPackages("kr.co.sysavan.action.SSTESTMODE").iterator();
      // Every package is queried; the last one that has the key wins
      while (iterator.hasNext()) {
        String packageName = (String) iterator.next();
        Cursor cursor = SSInterProcessDataProvider.queryPath(packageName, "ss_keyvalue_v1/TESTMODE.testmode");
        if (cursor == null) {
          continue;
        }
        Throwable failure = null;
        try {
          while (cursor.moveToNext()) {
            String name = cursor.getString(0);
            // parseBoolean is true only for "true" in any letter case; null or any other text
            // gives false.
            boolean value = Boolean.parseBoolean(cursor.getString(1));
            if (Intrinsics.areEqual("TESTMODE.testmode", name)) {
              // Only the first matching row of a cursor counts.
              testModeRef.element = value;
              break;
            }
          }
        } catch (Throwable th) {
          failure = th;
          // Rethrown after the cursor closes; the outer catch logs it, skips the remaining
          // packages and returns the value read so far.
          throw th;
        } finally {
          kotlin.io.CloseableKt.closeFinally(cursor, failure);
        }
      }
    } catch (Exception e) {
      SSInterProcessDataProvider.getLogger().error("", e);
    }
    return testModeRef.element;
  }
}
