/*
 * Holds a home channel tile's views, which are passed in from outside. The constructor only stores
 * them, and getRoot returns the FrameLayout root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a home channel tile (content_home_section_channel_view): the channel icon, the
 * "new" mark and the offline overlay.
 */
public final class ProgressBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView channelIcon;
    public final ImageView itemMark;
    public final RelativeLayout itemOffline;

    /**
     * Arguments are positional. channelIcon and itemMark are both ImageViews, so passing them in
     * the wrong order still compiles.
     */
    public ProgressBinding(FrameLayout rootView, ImageView channelIcon, ImageView itemMark, RelativeLayout itemOffline) {
        this.rootView = rootView;
        this.channelIcon = channelIcon;
        this.itemMark = itemMark;
        this.itemOffline = itemOffline;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
