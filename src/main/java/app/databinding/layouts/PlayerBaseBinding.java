/*
 * Abstract holder for the player screen's views: two image buttons, a button group, an ExoPlayer
 * StyledPlayerView, a page indicator, a looping view pager and an included progress binding.
 * PlayerBinding supplies each one from its slot array.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.rd.PageIndicatorView;

import core.ProgressBinding;

/**
 * Fields for the player screen. progressLayout is null when its included view is absent.
 */
public abstract class PlayerBaseBinding extends ViewDataBinding {

    public final ImageButton loginButton;

    public final ImageButton skipButton;

    public final Group buttonGroup;

    public final StyledPlayerView exoPlayerView;

    public final PageIndicatorView pageIndicator;

    public final ProgressBinding progressLayout;

    /**
     * Taken from slot 5; pageIndicator comes from slot 6.
     */
    public final LoopingViewPager viewPager;

    /**
     * Parameter order is not slot order: PlayerBinding passes slot 8 as loginButton and slot 7 as
     * skipButton.
     */
    public PlayerBaseBinding(Object component, View root, ImageButton loginButton,
                             ImageButton skipButton, Group buttonGroup, StyledPlayerView exoPlayerView,
                             PageIndicatorView pageIndicator, ProgressBinding progressLayout, LoopingViewPager viewPager) {
        // No observed local fields.
        super(component, root, 0);
        this.loginButton = loginButton;
        this.skipButton = skipButton;
        this.buttonGroup = buttonGroup;
        this.exoPlayerView = exoPlayerView;
        this.pageIndicator = pageIndicator;
        this.progressLayout = progressLayout;
        this.viewPager = viewPager;
    }
}
