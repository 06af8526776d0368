/*
 * Wraps an already inflated view without looking up any children. bind only stores the given root,
 * and getRoot returns it.
 */
package core;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the included progress overlay (activity_tutorial's progress, activity_mypage's
 * login_progress). Callers use only its root.
 */
public final class ProgressBinding implements ViewBinding {
  private final View rootView;

  /**
   * The constructor is private, so instances come only from bind.
   */
  private ProgressBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ProgressBinding bind(View rootView) {
    return new ProgressBinding(rootView);
  }
}
