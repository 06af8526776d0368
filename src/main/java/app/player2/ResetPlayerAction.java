package app.player2;

import android.view.View;

import app.player.PlayerEventListener;

import kr.co.sysavan.pinkfongtv.presenter.base.TvPlayerController;

/**
 * Click action that calls onPaused on the event listener. It does nothing when no listener is set.
 */
public final class ResetPlayerAction extends oc.Lambda implements app.function.Mapper {

    public final TvPlayerController controller;

    @Override
    public final Object apply(Object obj) {
        oc.Intrinsics.checkNotNullParameter((View) obj, "it");
        PlayerEventListener playerEventListener = controller.eventListener;
        if (playerEventListener != null) {
            playerEventListener.onPaused();
        }
        return ec.Unit.INSTANCE;
    }

    public ResetPlayerAction(TvPlayerController tvPlayerController) {
        super(1);
        controller = tvPlayerController;
    }
}
