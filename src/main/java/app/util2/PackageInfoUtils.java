/*
 * Fetches a PackageInfo for a package name, choosing the PackageInfoFlags overload on API 33+ and
 * the int-flag overload before that. Any throwable, including the checked NameNotFoundException
 * for an unknown package, is rethrown unchanged through sneakyThrow.
 */
package app.util2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class PackageInfoUtils {
  public static final PackageInfo getPackageInfoCompat(PackageManager packageManager, String name, int flags) {
    try {
      if (Build.VERSION.SDK_INT >= 33) {
        PackageInfo packageInfo = packageManager.getPackageInfo(name, PackageManager.PackageInfoFlags.of(flags));
        Intrinsics.checkNotNullExpressionValue(packageInfo, "{\n        this.getPackag…of(flags.toLong()))\n    }");
        return packageInfo;
      }
      PackageInfo packageInfo2 = packageManager.getPackageInfo(name, flags);
      Intrinsics.checkNotNullExpressionValue(packageInfo2, "{\n        this.getPackag…packageName, flags)\n    }");
      return packageInfo2;
    } catch (Throwable thrown) {
      // sneakyThrow never returns; the throw keyword only tells the compiler that this path ends
      // here.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
