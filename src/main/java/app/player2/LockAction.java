/*
 * Control bar click action that puts the player into locked mode; the clicked view is only
 * null-checked and plays no other part.
 */
package app.player2;

import android.view.View;
import android.widget.LinearLayout;

import kr.co.sysavan.pinkfongtv.presenter.base.TvPlayerController;

public final class LockAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {

    public final TvPlayerController controller;

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        // Locking swaps the lock button for the unlock button and hides the sub panel.
        controller.setLocked(true);
        controller.panelBinding.lockButton.setVisibility(View.GONE);
        controller.panelBinding.unlockButton.setVisibility(View.VISIBLE);
        ((LinearLayout) controller.subPanelBinding.root).setVisibility(View.GONE);
        // GONE, unlike the INVISIBLE used by the animation listeners, also frees the sub panel's
        // layout space.
        return kotlin.Unit.INSTANCE;
    }

    public LockAction(TvPlayerController tvPlayerController) {
        super(1);
        controller = tvPlayerController;
    }
}
