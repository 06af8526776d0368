/*
 * Holds the title row's root, icon and title views exactly as passed in. getRoot returns the
 * LinearLayout, and no inflation or view lookup happens here.
 */
package app.binding.title;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the home bundle title row (iv_icon, tv_title), built by BundleTitleView.
 */
public final class BundleTitleBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView icon;
  public final TextView title;

  public BundleTitleBinding(LinearLayout rootView, ImageView icon, TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
