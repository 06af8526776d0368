package kr.co.sysavan.sscore;

import java.io.File;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps relative names onto the app's internal files directory.
 */
public final class FileUtils {
  public static final Lazy baseDir$delegate;

  static {
    // The logger and external files dir lazies are created but not kept
    kotlin.LazyKt.lazy(FileUtils$LoggerProvider.INSTANCE);
    kotlin.LazyKt.lazy(FileUtils$ExternalFilesDirProvider.INSTANCE);
    baseDir$delegate = kotlin.LazyKt.lazy(FileUtils$FilesDirProvider.INSTANCE);
  }

  /**
   * A name that passes the "/" check loses exactly one leading character before being joined to
   * the files directory.
   */
  public static final File resolveFile(String file) {
    Intrinsics.checkNotNullParameter(file, "file");
    File dir = (File) baseDir$delegate.getValue();
    if (kotlin.text.StringsKt.startsWith(file, "/", false)) {
      String substring = file.substring(1);
      Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
      file = substring;
    }
    return new File(dir, file);
  }

  public static final class FileUtils$ExternalFilesDirProvider extends Lambda implements Function0 {
    public static final FileUtils$ExternalFilesDirProvider INSTANCE = new FileUtils$ExternalFilesDirProvider();

    public FileUtils$ExternalFilesDirProvider() {
      super(0);
    }

    @Override
    public final File invoke() {
      // getExternalFilesDir can return null when shared storage is unavailable.
      return AppContextHolder.getApplication().getExternalFilesDir(null);
    }
  }

  public static final class FileUtils$FilesDirProvider extends Lambda implements Function0 {
    public static final FileUtils$FilesDirProvider INSTANCE = new FileUtils$FilesDirProvider();

    public FileUtils$FilesDirProvider() {
      super(0);
    }

    @Override
    public final File invoke() {
      // baseDir comes from here, so resolveFile needs AppContextHolder to hold the application.
      return AppContextHolder.getApplication().getFilesDir();
    }
  }

  public static final class FileUtils$LoggerProvider extends Lambda implements Function0 {
    public static final FileUtils$LoggerProvider INSTANCE = new FileUtils$LoggerProvider();

    public FileUtils$LoggerProvider() {
      super(0);
    }

    @Override
    public final Logger invoke() {
      // The tag comes from QuietLoggerConfig's class name, and the logger keeps its default
      // settings.
      return Logger.Companion.getLoggerFor(QuietLoggerConfig.INSTANCE);
    }
  }
}
