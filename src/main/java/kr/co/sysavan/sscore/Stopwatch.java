/*
 * Wall-clock timer; hasElapsed takes seconds, so 1.5 means strictly more than 1500 ms since the
 * start or the last restart.
 */
package kr.co.sysavan.sscore;

public final class Stopwatch {
  public long startTime;

  public Stopwatch() {
    this(false);
  }

  public Stopwatch(boolean start) {
    // When not started, startTime stays 0, so hasElapsed is true until restart is called.
    if (start) {
      this.startTime = System.currentTimeMillis();
    }
  }

  public final boolean hasElapsed(float duration) {
    return System.currentTimeMillis() - this.startTime > 1000.0f * duration;
  }

  public final void restart() {
    this.startTime = System.currentTimeMillis();
  }
}
