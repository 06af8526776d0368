/*
 * Keeps one Logger per tag and writes messages to Android logcat. Callers get instances through
 * the Companion lookups, either by tag or by a Function1 config whose class name is trimmed into a
 * tag and which is then run on the logger. Every write funnels into Companion.log. That method
 * drops messages from disabled loggers and messages below a process-wide minimum level, which is
 * chosen on first use from the app's debuggable flag.
 */
package kr.co.sysavan.sscore;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.util.LinkedHashMap;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Logger {
  /**
   * Shared by all loggers; null until the first log call sets it, while a value assigned
   * beforehand is used as is.
   */
  public static Level minLevel;
  /**
   * Tag-to-instance cache; getLogger synchronizes on the map itself and returns the cached
   * instance for a tag it has seen.
   */
  public static final LinkedHashMap<String, Logger> loggers;

  public final String tag;

  /**
   * Per-instance switch; false makes log drop every message regardless of level.
   */
  public boolean enabled;

  static {
    new Companion();
    loggers = new LinkedHashMap<String, Logger>();
  }

  public Logger(String tag) {
    this.tag = tag;
    this.enabled = true;
  }

  public static void info(Logger logger, String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    Companion.log(logger, Level.Info, msg, null);
  }

  public static void verbose(Logger logger, String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    Companion.log(logger, Level.Verbose, msg, null);
  }

  public static Logger getLogger(String tag) {
    return Companion.getLogger(tag);
  }

  public static Logger getLogger(Function1 func) {
    return Companion.getLoggerFor(func);
  }

  /** The tag is the simple class name of the owner (a lambda config or the object itself). */
  public static Logger getLoggerFor(Object owner) {
    if (owner instanceof Function1) return Companion.getLoggerFor((Function1) owner);
    return Companion.getLogger(owner.getClass().getSimpleName());
  }

  public static void debug(Logger logger, String msg) {
    Companion.log(logger, Level.Debug, msg, null);
  }

  public final void debug(String msg) {
    debug(msg, null);
  }

  /**
   * The supplier runs before the level check, so its cost is paid even when the message is
   * filtered out.
   */
  public final void debug(Function0<String> msg) {
    debug(msg.invoke(), null);
  }

  public final void verbose(String msg) {
  }

  public final void verbose(Function0<String> msg) {
    Companion.log(this, Level.Verbose, msg.invoke(), null);
  }

  public final void d(String msg, Throwable throwable) {
    debug(msg, throwable);
  }

  public final void debug(String msg, Throwable throwable) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    Companion.log(this, Level.Debug, msg, throwable);
  }

  public final void error(String msg, Throwable throwable) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    Companion.log(this, Level.Error, msg, throwable);
  }

  public final void info(String msg) {
    Companion.log(this, Level.Info, msg, null);
  }

  public final void warning(String msg, Throwable throwable) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    Companion.log(this, Level.Warning, msg, throwable);
  }

  /**
   * priority orders levels for filtering; logcatPriority is the android.util.Log priority handed
   * to Log.println, and Fatal reuses Error's value.
   */
  public static enum Level {
    Verbose(1, 2),
    Debug(2, 3),
    Info(3, 4),
    Warning(4, 5),
    Error(5, 6),
    Fatal(6, 6);

    public final int priority;

    public final int logcatPriority;

    Level(int p1, int p2) {
      this.priority = p1;
      this.logcatPriority = p2;
    }
  }

  public static final class Factory extends Companion {
  }

  public static final class Provider extends Companion {
  }

  public static class Companion {
    public static Logger getLogger(Function1 func) {
      return getLoggerFor(func);
    }

    public static Logger create(Function1 func) {
      return getLoggerFor(func);
    }

    public static Logger getLogger(String tag) {
      LinkedHashMap<String, Logger> map = loggers;
      synchronized (map) {
        Object object = map.get(tag);
        if (object == null) {
          Logger answer = new Logger(tag);
          map.put(tag, answer);
          object = answer;
        }
        return (Logger) object;
      }
    }

    /**
     * Example: a lambda class a.b.FooKt$bar$1 becomes a.b.Foo and then tag Foo; a.b.Outer$Inner
     * gives Outer; a.b.QuietLoggerConfig stays QuietLoggerConfig.
     */
    public static Logger getLoggerFor(Function1 func) {
      Intrinsics.checkNotNullParameter(func, "func");
      String className = func.getClass().getName();
      if (StringsKt.contains(className, "Kt$", false)) {
        className = StringsKt.substringBefore(className, "Kt$", className);
      } else if (StringsKt.contains(className, "$", false)) {
        className = StringsKt.substringBefore(className, "$", className);
      }
      Logger logger = Logger.Companion.getLogger(StringsKt.substringAfterLast(className, ".", className));
      // The config runs on every call, including when the logger came from the cache.
      func.invoke(logger);
      return logger;
    }

    public static final void log(Logger logger, Level level, String msg, Throwable throwable) {
      Level fallback = Level.Verbose;
      if (logger.enabled) {
        Level currentMinLevel = Logger.minLevel;
        if (currentMinLevel == null) {
          // Debuggable builds log everything, other builds from Warning up
          Object result;
          try {
            if ((AppContextHolder.getApplication().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
              result = fallback;
            } else {
              result = Level.Warning;
            }
          } catch (Throwable it) {
            result = ResultKt.createFailure(it);
          }
          // If reading the application info throws, minLevel stays null; this call logs from
          // Verbose up and the next call tries again.
          boolean failed = result instanceof Result.Failure;
          if (!failed) {
            Logger.minLevel = (Level) result;
          }
          currentMinLevel = (Level) (!failed ? result : fallback);
        }
        // Example: in a non-debuggable app the minimum is Warning (4), so Info (3) is dropped and
        // Error (5) is printed.
        if (level.priority >= currentMinLevel.priority) {
          Intrinsics.checkNotNullParameter(msg, "msg");
          if (throwable != null) {
            String stackTraceString = Log.getStackTraceString(throwable);
            Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(throwable)");
            // Appends the stack trace on a new line, or the throwable's own text when the trace is
            // blank, then trims newlines at both ends.
            msg = StringsKt.trim(StringsKt.isBlank(stackTraceString) ? msg + "\n" + throwable : msg + "\n" + stackTraceString, '\n');
          }
          // The concatenation makes a null tag print as "null".
          Log.println(level.logcatPriority, "" + logger.tag, msg);
        }
      }
    }
  }
}
