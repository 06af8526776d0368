/*
 * Suspend block that returns a UDID stored by another package, or an empty string when none is
 * found. It walks the packages that findTrustedPackages reports for an action string and queries a
 * fixed key-value path in each. It takes the first row whose name matches and whose value passes
 * SSUDID.isValidUdid. Each cursor is closed, and exceptions are logged rather than thrown.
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

@DebugMetadata(c = "kr.co.sysavan.sscore.SSInterProcessDataProvider$querySSUDID$2", f = "SSInterProcessDataProvider.kt", l = {}, m = "invokeSuspend")
public final class QuerySsudidCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public QuerySsudidCoroutine(Continuation<? super QuerySsudidCoroutine> $completion) {
    super(2, (Continuation) $completion);
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
    return (Continuation<Unit>) (Continuation) new QuerySsudidCoroutine((Continuation) $completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The body has no suspension point, so invoke returns the found value directly.
    return ((QuerySsudidCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    // Resuming with a failed result rethrows it before any query runs.
    kotlin.ResultKt.throwOnFailure($result);
    Ref.ObjectRef<String> udidRef = new Ref.ObjectRef<>();
    udidRef.element = "";
    try {
      Iterator iterator = SSInterProcessDataProvider.findTrustedPackages("kr.co.sysavan.action.SSIPDP").iterator();
      while (iterator.hasNext()) {
        String packageName = (String) iterator.next();
        Cursor cursor = SSInterProcessDataProvider.queryPath(packageName, "ss_keyvalue_v1/SSUDID.ssudid");
        if (cursor == null) {
          continue;
        }
        Throwable failure = null;
        try {
          while (cursor.moveToNext()) {
            try {
              String name = cursor.getString(0);
              String value = cursor.getString(1);
              // Column 0 holds the key name and column 1 its value.
              if (!Intrinsics.areEqual("SSUDID.ssudid", name)) {
                continue;
              }
              Intrinsics.checkNotNullExpressionValue(value, "value");
              if (!SSUDID.isValidUdid(value)) {
                continue;
              }
              udidRef.element = value;
            } catch (Exception e) {
              SSInterProcessDataProvider.getLogger().error("", e);
            }
            // Reached after taking a value or logging a row error, so this cursor is read no
            // further either way.
            break;
          }
        } catch (Throwable th) {
          failure = th;
          throw th;
        } finally {
          // Closes the cursor; a failure from the reads stays the primary one
          kotlin.io.CloseableKt.closeFinally(cursor, failure);
        }
        // Still empty means this package had nothing usable, so the next one is tried.
        if (udidRef.element.length() > 0) {
          break;
        }
      }
    } catch (Exception e) {
      // A failure in the package lookup or cursor iteration ends the search, and whatever was
      // found so far is returned.
      SSInterProcessDataProvider.getLogger().error("", e);
    }
    return udidRef.element;
  }
}
