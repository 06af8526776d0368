/*
 * Listener for the time-limit dialog shown when the watching limit is reached. Confirming opens
 * WatchingTimeLimitDialog2 to pick a new limit, and dismissing resumes playback that was left
 * paused.
 */
package player.callbacks;

import app.dialog.WatchingTimeLimitDialog;
import app.dialog.WatchingTimeLimitDialog2;
import app.player.NpkVideoPlayer;
import app.player.PlayerStatus;

import kotlin.jvm.internal.Intrinsics;

import kr.co.sysavan.pinkfongtv.presenter.TvPlayerActivity;

public final class WatchingTimeLimitListener implements WatchingTimeLimitDialog.OnTimeLimitListener {
    public final /* synthetic */ TvPlayerActivity activity;
    public final /* synthetic */ WatchingTimeLimitDialog dialog;

    @Override
    public final void onTimeLimitConfirmed() {
        WatchingTimeLimitDialog2 settingDialog = new WatchingTimeLimitDialog2(true);
        // TimeLimitSelectedHandler holds the first dialog. After a valid choice it dismisses that
        // dialog and calls its listener's onDismiss, which is this object when the dialog was set
        // up by WatchingTimeLimitContinuation.
        settingDialog.onTimeSetListener = new TimeLimitSelectedHandler(this.dialog);
        settingDialog.show(this.activity.getSupportFragmentManager(), "dialog");
    }

    @Override
    public final void onDismiss() {
        NpkVideoPlayer npkVideoPlayer = this.activity.player;
        if (npkVideoPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        // Only a Paused state is resumed; a player in any other state is left as it is.
        if (npkVideoPlayer.playState.getValue() == PlayerStatus.Paused) {
            NpkVideoPlayer npkVideoPlayer1 = this.activity.player;
            if (npkVideoPlayer1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            npkVideoPlayer1.resume();
        }
    }

    public WatchingTimeLimitListener(TvPlayerActivity tvPlayerActivity, WatchingTimeLimitDialog watchingTimeLimitDialog) {
        this.activity = tvPlayerActivity;
        this.dialog = watchingTimeLimitDialog;
    }
}
