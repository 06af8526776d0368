package app.util2;

import android.view.View;

import app.popup.ClickWrapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * lastClickTime.element holds the time of the last handled click in milliseconds. The callback always
 * gets the view given at construction.
 */
public final class SafeClickListener implements View.OnClickListener {
  public final Ref.LongRef lastClickTime;
  public final Function1 onClick;
  public final View view;

  @Override
  public final void onClick(View view) {
    Ref.LongRef lastClickTime = this.lastClickTime;
    Function1 onClick = this.onClick;
    View target = this.view;
    Intrinsics.checkNotNullParameter(lastClickTime, "$lastClickTime");
    Intrinsics.checkNotNullParameter(onClick, "$onClick");
    Intrinsics.checkNotNullParameter(target, "$this_setOnSafeClickListener");
    // Ignore clicks that come within one second of the last handled one
    long now = System.currentTimeMillis();
    // A click exactly 1000 ms after the last handled one is still ignored.
    if (now - lastClickTime.element > 1000) {
      lastClickTime.element = now;
      onClick.invoke(target);
    }
  }

  public SafeClickListener(Ref.LongRef lastClickTime, ClickWrapper clickWrapper, View view) {
    this.lastClickTime = lastClickTime;
    this.onClick = clickWrapper;
    this.view = view;
  }
}
