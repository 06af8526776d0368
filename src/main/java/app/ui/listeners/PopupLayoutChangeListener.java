/*
 * On a layout change of the view it is attached to, calls the player view's q and updates z0 at a
 * new offset, but only when the width or height changed.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.exoplayer2.ui.d_2;

public final class PopupLayoutChangeListener implements View.OnLayoutChangeListener {

    public final d_2 playerView;

    public PopupLayoutChangeListener(d_2 playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        /* Do nothing if the layout has not changed */
        if ((right - left) == (oldRight - oldLeft) && (bottom - top) == (oldBottom - oldTop)) {
            return;
        }

        /* Reposition the popup if it is showing */
        if(playerView.z0.isShowing()) {
            playerView.q();
            // For example, player width 1080, z0 width 400 and B0 24 give xoff 656, and a z0
            // height of 300 gives yoff -324.
            int xoff = playerView.getWidth() - playerView.z0.getWidth() - playerView.B0,
                    yoff = -playerView.z0.getHeight() - playerView.B0;
            playerView.z0.update(view, xoff, yoff, -1, -1);
        }
    }
}
