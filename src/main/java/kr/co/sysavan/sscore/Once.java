/*
 * Runs a block at most once per instance, even across threads, because runOnce holds the instance
 * lock.
 */
package kr.co.sysavan.sscore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Once {
  public boolean executed;

  public final synchronized void runOnce(Function0<Unit> block) {
    Intrinsics.checkNotNullParameter(block, "block");
    if (!this.executed) {
      // Set before invoking, so a throwing block is not retried.
      this.executed = true;
      block.invoke();
    }
  }
}
