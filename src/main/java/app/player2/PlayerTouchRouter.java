/*
 * One touch listener type serving two kinds of container. Kind 0 expects a TvPlayerView: a press
 * shows the controls, or keeps them up if already shown, and a touch mark follows the finger until
 * release. Any other kind expects a TimerSeekBar and only forwards the event to its seek handling
 * without consuming it. The container must match the kind, or the cast fails with
 * ClassCastException.
 */
package app.player2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.player.PlaybackControl;

import kr.co.sysavan.pinkfongtv.presenter.base.TvPlayerController;
import kr.co.sysavan.pinkfongtv.presenter.base.TvPlayerView;
import kr.co.sysavan.pinkfongtv.widget.TimerSeekBar;

public final class PlayerTouchRouter implements View.OnTouchListener {

    /**
     * 0 selects player-view handling; every other value selects seek bar forwarding.
     */
    public final int kind;

    public final ViewGroup container;

    public PlayerTouchRouter(ViewGroup viewGroup, int kind) {
        this.kind = kind;
        this.container = viewGroup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int kind = this.kind;
        boolean handled = false;
        switch (kind) {
            case 0:
                TvPlayerView tvPlayerView = (TvPlayerView) this.container;
                int defaultMode = TvPlayerView.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tvPlayerView, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(motionEvent, "event");

                // Only a down is consumed, because handled becomes true only here.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // An unset controller throws UninitializedPropertyAccessException; the same
                    // check repeats before each use.
                    TvPlayerController tvPlayerController = tvPlayerView.controller;
                    if (tvPlayerController == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("controller");
                        throw null;
                    }
                    // Shown controls only get their hide rescheduled; otherwise the main panel
                    // animates in with mode 1 and syncState true.
                    if (tvPlayerController.getControlState() == TvPlayerController.ControlState.Show) {
                        TvPlayerController tvPlayerController2 = tvPlayerView.controller;
                        if (tvPlayerController2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("controller");
                            throw null;
                        }
                        tvPlayerController2.scheduleAutoHide();
                    } else {
                        TvPlayerController tvPlayerController3 = tvPlayerView.controller;
                        if (tvPlayerController3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("controller");
                            throw null;
                        }
                        tvPlayerController3.animatePanel(1, true);
                        PlaybackControl playbackControl = tvPlayerController3.playerControl;
                        if (playbackControl == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("playerControl");
                            throw null;
                        }
                        // The sub panel appears only once playback is ready, matching
                        // ControlClickListener, which blocks its buttons until then; otherwise it
                        // stays invisible and keeps its space.
                        if (playbackControl.isReady()) {
                            ((LinearLayout) tvPlayerController3.subPanelBinding.root).setVisibility(View.VISIBLE);
                            tvPlayerController3.animateSubPanel(1, true);
                        } else {
                            ((LinearLayout) tvPlayerController3.subPanelBinding.root).setVisibility(View.INVISIBLE);
                        }
                    }
                    // Coordinates are truncated toward zero, so a touch at 120.7, 45.2 marks 120,
                    // 45.
                    tvPlayerView.showTouchAt((int) motionEvent.getX(), (int) motionEvent.getY(), true);
                    // Consuming the down makes the later move and up events of the same gesture
                    // reach this listener; returning false for those lets the view's own touch
                    // handling see them too.
                    handled = true;
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Up hides the touch mark and move follows the finger. Both return false.
                    tvPlayerView.showTouchAt(0, 0, false);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    tvPlayerView.showTouchAt((int) motionEvent.getX(), (int) motionEvent.getY(), true);
                }
                return handled;
            default:
                // The seek bar's result is dropped and false returned, so the seek bar's own touch
                // handling still runs.
                TimerSeekBar.onSeekTouch((TimerSeekBar) this.container, motionEvent);
                return false;
        }
    }
}
