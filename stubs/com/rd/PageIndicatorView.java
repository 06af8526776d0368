package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stands in for PageIndicatorView (com.rd, not served on Maven Central): a plain View so far,
 * holding only what layouts and bindings need; the screens that drive it add the members they call.
 */
public class PageIndicatorView extends View {
  public PageIndicatorView(Context context) {
    super(context);
  }

  public PageIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
