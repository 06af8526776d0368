package app.util2;

import android.view.View;

import app.popup.ClickWrapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import oc.s_2;

/**
 * lastClickTime.o holds the time of the last handled click in milliseconds. The callback always
 * gets the view given at construction.
 */
public final class SafeClickListener implements View.OnClickListener {
  public final s_2 lastClickTime;
  public final l_2 onClick;
  public final View view;

  @Override
  public final void onClick(View view) {
    s_2 lastClickTime = this.lastClickTime;
    l_2 onClick = this.onClick;
    View target = this.view;
    Intrinsics.checkNotNullParameter(lastClickTime, "$lastClickTime");
    Intrinsics.checkNotNullParameter(onClick, "$onClick");
    Intrinsics.checkNotNullParameter(target, "$this_setOnSafeClickListener");
    // Ignore clicks that come within one second of the last handled one
    long now = System.currentTimeMillis();
    // A click exactly 1000 ms after the last handled one is still ignored.
    if (now - lastClickTime.o > 1000) {
      lastClickTime.o = now;
      onClick.b(target);
    }
  }

  public SafeClickListener(s_2 lastClickTime, ClickWrapper clickWrapper, View view) {
    this.lastClickTime = lastClickTime;
    this.onClick = clickWrapper;
    this.view = view;
  }
}
