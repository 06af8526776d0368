/*
 * Holds one StyledPlayerView as a final field set by a subclass constructor. The base class is
 * told to track no observable fields.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class PlayerViewBinding extends ViewDataBinding {
  public final StyledPlayerView playerView;

  public PlayerViewBinding(Object _bindingComponent, View _root, StyledPlayerView playerView) {
    super(_bindingComponent, _root, 0);
    this.playerView = playerView;
  }
}
