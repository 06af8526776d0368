package app.player2;

import android.view.View;

import app.player.PlayerEventListener;

import kr.co.sysavan.pinkfongtv.presenter.base.TvPlayerController;

/**
 * Click action that calls onPrepared on the event listener. It does nothing when no listener is
 * set.
 */
public final class PlayerFinishAction extends oc.Lambda implements app.function.Mapper {

    public final TvPlayerController controller;

    @Override
    public final Object apply(Object obj) {
        oc.Intrinsics.checkNotNullParameter((View) obj, "it");
        PlayerEventListener playerEventListener = controller.eventListener;
        if (playerEventListener != null) {
            playerEventListener.onPrepared();
        }
        return ec.Unit.INSTANCE;
    }

    public PlayerFinishAction(TvPlayerController tvPlayerController) {
        super(1);
        controller = tvPlayerController;
    }
}
