/*
 * Maps app-relative path strings to File objects under the application's internal files directory.
 * That directory is looked up through a lazy holder on the first resolveFile call and reused
 * afterwards. The other providers read the external files directory and a logger in the same
 * deferred way. A leading slash is dropped so that a rooted-looking path still lands inside the
 * directory.
 */
package kr.co.sysavan.sscore;

import java.io.File;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileUtils {
  /**
   * Default kotlin lazy, so concurrent first calls compute the directory once under its lock.
   */
  public static final Lazy baseDirLazy;

  static {
    // The logger and external files dir lazies are created but not kept
    kotlin.LazyKt.lazy(LoggerProvider.INSTANCE);
    kotlin.LazyKt.lazy(ExternalFilesDirProvider.INSTANCE);
    baseDirLazy = kotlin.LazyKt.lazy(FilesDirProvider.INSTANCE);
  }

  public static final File resolveFile(String file) {
    Intrinsics.checkNotNullParameter(file, "file");
    File dir = (File) baseDirLazy.getValue();
    // Example: "/logs/a.txt" and "logs/a.txt" both become filesDir/logs/a.txt; only one leading
    // slash is removed.
    if (kotlin.text.StringsKt.startsWith(file, "/", false)) {
      String substring = file.substring(1);
      Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
      file = substring;
    }
    return new File(dir, file);
  }

  public static final class ExternalFilesDirProvider extends Lambda implements Function0 {
    public static final ExternalFilesDirProvider INSTANCE = new ExternalFilesDirProvider();

    public ExternalFilesDirProvider() {
      super(0);
    }

    @Override
    public final File invoke() {
      // A null type asks for the top-level external files directory, which Android returns as null
      // when shared storage is unavailable.
      return AppContextHolder.getApplication().getExternalFilesDir(null);
    }
  }

  public static final class FilesDirProvider extends Lambda implements Function0 {
    public static final FilesDirProvider INSTANCE = new FilesDirProvider();

    public FilesDirProvider() {
      super(0);
    }

    @Override
    public final File invoke() {
      return AppContextHolder.getApplication().getFilesDir();
    }
  }

  public static final class LoggerProvider extends Lambda implements Function0 {
    public static final LoggerProvider INSTANCE = new LoggerProvider();

    public LoggerProvider() {
      super(0);
    }

    @Override
    public final Logger invoke() {
      // The tag comes from the config's class name, so this logger is tagged QuietLoggerConfig.
      return Logger.Companion.getLoggerFor(QuietLoggerConfig.INSTANCE);
    }
  }
}
