/*
 * FrameLayout holding the ExoPlayer StyledPlayerView and the overlay views. While attached, a
 * Runnable posted every second calls checkPreview, which reads the position from the controller's
 * PlaybackControl, reports it with the 70 % mark to the PreviewListener and, in preview mode,
 * signals the end once. Checks do nothing until setController and setListener have been called,
 * and setPlayerMode arms the end signal again.
 */
package kr.co.sysavan.pinkfongtv.presenter.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.player2.PlayerTouchRouter;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

/**
 * The video surface of the player with its loading overlay and touch mark. In preview mode it
 * checks the play position every second and ends the preview once the preview time is reached.
 */
public final class TvPlayerView extends FrameLayout {

    /** Full mode: no preview limit. */
    public static final int DEFAULT_MODE = 0;

    /** Told of the play position and of the end of a preview. */
    public interface PreviewListener {
        void onPreviewProgress(long position, long limit);

        void onPreviewEnd(boolean isRepeatOff);
    }

    /** Views of the overlay. */
    public static final class Binding {
        public final View loadingView;
        public final ImageView imageView;
        public final View touchView;

        /**
         * An id missing from the layout leaves its field null, which is why showTouchAt checks
         * touchView.
         */
        Binding(View root) {
            this.loadingView = root.findViewById(R.id.loading_view);
            this.imageView = root.findViewById(R.id.loading_image);
            this.touchView = root.findViewById(R.id.touch_mark);
        }
    }

    public TvPlayerController controller;

    public PreviewListener listener;

    public Binding binding;

    private StyledPlayerView playerView;

    /** True while a preview limit applies. */
    public boolean previewMode;

    /** Preview length in seconds. */
    public long previewTime;

    /**
     * Keeps onPreviewEnd to one call per preview; only setPlayerMode clears it.
     */
    private boolean previewEnded;

    private final Runnable previewCheck = new Runnable() {
        @Override
        public void run() {
            checkPreview();
            // Posts itself again after each check, so checks repeat about once a second until
            // onDetachedFromWindow removes it.
            postDelayed(this, 1000L);
        }
    };

    public TvPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        playerView = findViewById(R.id.exo_player_view);
        binding = new Binding(this);
        // a tap on the video shows the controls
        setOnTouchListener(new PlayerTouchRouter(this, 0));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the loop one second after attaching; since detaching removed the old loop,
        // attaching again runs only one.
        postDelayed(previewCheck, 1000L);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super, so no further check is posted for a detached view.
        removeCallbacks(previewCheck);
        super.onDetachedFromWindow();
    }

    public final StyledPlayerView getPlayerView() {
        return playerView;
    }

    public final void setController(TvPlayerController controller) {
        this.controller = controller;
    }

    public final void setListener(PreviewListener listener) {
        this.listener = listener;
    }

    /** True for a preview of limited length, false for the whole video. */
    public final void setPlayerMode(boolean preview) {
        this.previewMode = preview;
        // Clears the ended flag, so a fresh call lets onPreviewEnd fire again.
        this.previewEnded = false;
    }

    public final void setPreviewTime(long seconds) {
        this.previewTime = seconds;
    }

    /** Reports the position and, in preview mode, ends the preview once at its limit. */
    private void checkPreview() {
        // No report until the controller, its PlaybackControl and the listener are set and the
        // player is ready.
        if (controller == null || controller.playerControl == null || listener == null || !controller.playerControl.isReady()) {
            return;
        }
        long position = controller.playerControl.getPosition();
        long duration = controller.playerControl.getSource().getDuration();
        // play_p7: the position has passed 70 % of the video
        listener.onPreviewProgress(position, duration * 7 / 10);
        // The position is taken as milliseconds and cut to whole seconds before the comparison,
        // e.g. previewTime 30 ends the preview once the position reaches 30000; onPreviewEnd
        // always gets true here.
        if (previewMode && !previewEnded && position / 1000 >= previewTime) {
            previewEnded = true;
            listener.onPreviewEnd(true);
        }
    }

    /** Shows the touch mark centred on (x, y), or hides it. */
    public final void showTouchAt(int x, int y, boolean show) {
        View mark = binding.touchView;
        if (mark == null) {
            return;
        }
        if (show) {
            // Subtracting half the mark's size centres it on the touch, e.g. a 40 px wide mark at
            // x 100 is placed at 80.
            mark.setX(x - mark.getWidth() / 2f);
            mark.setY(y - mark.getHeight() / 2f);
            mark.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the mark in layout, so its width and height stay
            // available for the centring above.
            mark.setVisibility(View.INVISIBLE);
        }
    }
}
