/*
 * Looks up the player's control views once by id under one bar's root view and keeps them in final
 * fields, so callers avoid repeated searches. Each lookup searches the root and its descendants
 * and yields null when the id is absent. This lets the button panel and the time panel share this
 * one type, each with a different set of fields filled.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

/**
 * Views of one control bar of the player (layout activity_player): the panel with its buttons, or
 * the sub panel with the times and the progress. A view the bar lacks is null.
 */
public final class ControlBarBinding {
    public final View root;
    public final ImageView playButton;
    public final ImageView prevButton;
    public final ImageView nextButton;
    public final ImageView lockButton;
    public final ImageView unlockButton;
    public final RelativeLayout unlockArea;
    /** The close button, which works even before the player is ready. */
    public final ImageView alwaysEnabledButton;
    public final TextView playTime;
    public final TextView totalTime;
    public final ProgressBar downloadProgress;

    /**
     * root is stored as given, and every field after it is resolved from it right away, so views
     * added later are not seen.
     */
    public ControlBarBinding(View root) {
        this.root = root;
        this.playButton = root.findViewById(R.id.btn_play);
        this.prevButton = root.findViewById(R.id.btn_prev);
        this.nextButton = root.findViewById(R.id.btn_next);
        this.lockButton = root.findViewById(R.id.btn_lock);
        this.unlockButton = root.findViewById(R.id.btn_unlock);
        this.unlockArea = root.findViewById(R.id.unlock_area);
        this.alwaysEnabledButton = root.findViewById(R.id.btn_close);
        this.playTime = root.findViewById(R.id.tv_play_time);
        this.totalTime = root.findViewById(R.id.tv_total_time);
        this.downloadProgress = root.findViewById(R.id.download_progress);
    }
}
