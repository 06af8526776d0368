/*
 * Window and display helpers: screen size in pixels with or without system insets, an
 * http-to-https URL rewrite, immersive full-screen mode, and a lazily read display density. Each
 * branches on the SDK level, using window metrics and insets controllers from API 30 on and older
 * display and visibility calls before that.
 */
package kr.co.sysavan.sscore;

import android.app.Activity;
import android.content.Context;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WindowHelper {
  /**
   * Read once at class load; toHttps compares against it.
   */
  public static final int sdkVersion;
  /**
   * Display density as a Float, read from the application resources on the first getValue and then
   * cached.
   */
  public static final Lazy densityLazy;

  static {
    int i = Build.VERSION.SDK_INT;
    sdkVersion = i;
    densityLazy = kotlin.LazyKt.lazy(DensityProvider.INSTANCE);
  }

  /**
   * Returns width then height in pixels; requested true leaves out system areas, while false gives
   * the full window bounds or the real display size.
   */
  public static final Pair getScreenSize(Context context, boolean requested) {
    Object systemService = ContextCompat.getSystemService(context, WindowManager.class);
    // Throws NullPointerException if the context yields no WindowManager.
    Intrinsics.checkNotNull(systemService);
    WindowManager wm = (WindowManager) systemService;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      WindowMetrics metrics = wm.getCurrentWindowMetrics();
      Intrinsics.checkNotNullExpressionValue(metrics, "wm.currentWindowMetrics");
      WindowInsets windowInsets = metrics.getWindowInsets();
      Intrinsics.checkNotNullExpressionValue(windowInsets, "metrics.windowInsets");
      // Example: 1080x2400 bounds with an 80 px cutout on top and a 126 px navigation bar at the
      // bottom give 1080x2194 when requested; status bars are not in this mask.
      Insets insets = windowInsets.getInsets(WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout());
      Intrinsics.checkNotNullExpressionValue(insets, "windowInsets.getInsets(\n…utout()\n                )");
      int insetWidth = requested ? insets.right + insets.left : 0;
      int insetHeight = requested ? insets.top + insets.bottom : 0;
      Rect bounds = metrics.getBounds();
      Intrinsics.checkNotNullExpressionValue(bounds, "metrics.bounds");
      return new Pair(Integer.valueOf(bounds.width() - insetWidth), Integer.valueOf(bounds.height() - insetHeight));
    }
    Point point = new Point();
    if (requested) {
      // Only an Activity has a window frame to measure; other contexts fall back to
      // Display.getSize.
      Activity activity = context instanceof Activity ? (Activity) context : null;
      if (activity != null) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        point.set(rect.width(), rect.height());
      } else {
        wm.getDefaultDisplay().getSize(point);
      }
    } else {
      // getRealSize includes the areas covered by system bars.
      wm.getDefaultDisplay().getRealSize(point);
    }
    return new Pair(Integer.valueOf(point.x), Integer.valueOf(point.y));
  }

  /**
   * Only the scheme http is rewritten to https, keeping host, path and query; other schemes,
   * strings without a scheme, and anything below API 24 come back unchanged.
   */
  public static final String toHttps(String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    if (sdkVersion < Build.VERSION_CODES.N) {
      return url;
    }
    Uri uri = Uri.parse(url);
    Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
    // The CMS host is left on its original scheme
    if (Intrinsics.areEqual(uri.getAuthority(), "cms.vendor.example")) {
      return url;
    }
    if (!Intrinsics.areEqual(uri.getScheme(), "http")) {
      return url;
    }
    String string = uri.buildUpon().scheme("https").build().toString();
    Intrinsics.checkNotNullExpressionValue(string, "uri.buildUpon().scheme(\"https\").build().toString()");
    return string;
  }

  public static final void enterImmersive(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Window window = activity.getWindow();
    Intrinsics.checkNotNullExpressionValue(window, "activity.window");
    applyImmersive(window);
  }

  /**
   * From API 30, content is laid out behind the system bars, which are hidden and come back
   * briefly on a swipe; any error is swallowed, and a null controller means nothing is hidden.
   */
  public static final void applyImmersive(Window window) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      try {
        window.setDecorFitsSystemWindows(false);
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
          controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
          controller.hide(WindowInsets.Type.systemBars());
          Unit unit = Unit.INSTANCE;
          return;
        }
        return;
      } catch (Throwable th) {
        kotlin.ResultKt.createFailure(th);
        return;
      }
    }
    // Below API 30, legacy system UI visibility flags on the decor view are used instead.
    window.getDecorView().setSystemUiVisibility(5894);
  }

  public static final class DensityProvider extends Lambda implements Function0 {
    public static final DensityProvider INSTANCE = new DensityProvider();

    public DensityProvider() {
      super(0);
    }

    @Override
    public final Float invoke() {
      // Density is pixels per dp; for example, 3.0 makes 16 dp span 48 px.
      return Float.valueOf(AppContextHolder.getApplication().getResources().getDisplayMetrics().density);
    }
  }
}
