/*
 * Control bar click action that calls onPaused on the controller's eventListener; with no listener
 * set the click does nothing and returns Unit.
 */
package app.player2;

import android.view.View;

import app.player.PlayerEventListener;

import kr.co.sysavan.pinkfongtv.presenter.base.TvPlayerController;

public final class ResetPlayerAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {

    public final TvPlayerController controller;

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        // The listener is looked up on every click rather than captured at construction.
        PlayerEventListener playerEventListener = controller.eventListener;
        if (playerEventListener != null) {
            playerEventListener.onPaused();
        }
        return kotlin.Unit.INSTANCE;
    }

    public ResetPlayerAction(TvPlayerController tvPlayerController) {
        super(1);
        controller = tvPlayerController;
    }
}
