package app.player2;

import android.view.View;
import android.widget.LinearLayout;

import kr.co.sysavan.pinkfongtv.presenter.base.TvPlayerController;

public final class LockAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {

    public final TvPlayerController controller;

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        // Locking swaps the lock button for the unlock button and hides the sub panel. 8 is GONE
        // and 0 is VISIBLE.
        controller.setLocked(true);
        controller.panelBinding.lockButton.setVisibility(8);
        controller.panelBinding.unlockButton.setVisibility(0);
        ((LinearLayout) controller.subPanelBinding.root).setVisibility(8);
        return kotlin.Unit.INSTANCE;
    }

    public LockAction(TvPlayerController tvPlayerController) {
        super(1);
        controller = tvPlayerController;
    }
}
