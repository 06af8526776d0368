/*
 * Play button action: it calls onStarted on the eventListener when
 * TvPlayerController.getPlayStatus reports Play and onStopped for any other status, then redraws
 * the play button.
 */
package app.player2;

import android.view.View;

import app.player.PlayerEventListener;
import app.player.PlayerStatus;

import kr.co.sysavan.pinkfongtv.presenter.base.TvPlayerController;

public final class TogglePlayAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {

    public final TvPlayerController controller;

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        if (TvPlayerController.getPlayStatus(controller) == PlayerStatus.Play) {
            PlayerEventListener playerEventListener = controller.eventListener;
            if (playerEventListener != null) {
                playerEventListener.onStarted();
            }
        } else {
            PlayerEventListener playerEventListener2 = controller.eventListener;
            if (playerEventListener2 != null) {
                playerEventListener2.onStopped();
            }
        }
        // Runs after the listener call and whether or not a listener is set, so the button is
        // redrawn on every click.
        controller.updatePlayButton();
        return kotlin.Unit.INSTANCE;
    }

    public TogglePlayAction(TvPlayerController tvPlayerController) {
        super(1);
        controller = tvPlayerController;
    }
}
