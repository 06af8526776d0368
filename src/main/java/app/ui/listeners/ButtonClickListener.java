/*
 * One listener class serves several buttons. The constructor stores a kind tag and the object to
 * act on. onClick casts target to the type that kind implies and calls a single method on it.
 */
package app.ui.listeners;

import android.view.View;

import app.product.InteractiveProductFragment;
import kr.co.sysavan.pinkfongtv.presenter.tutorial.TutorialActivity;
import membership.product.ProductFragment;

/**
 * Button handlers, selected by kind. Kind 13 is the tutorial's skip button: the tutorial ends and
 * the main screen opens. Kinds 5 (InteractiveProductFragment) and 7 (ProductFragment) are the
 * product screens' restore buttons.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 5 or 7, including 13, falls to the default branch. There, target
        // must be a TutorialActivity or the cast throws ClassCastException.
        switch (kind) {
            case 5:
                // Restore: the owned items are synced and the page reloaded.
                ((InteractiveProductFragment) target).getViewModel().loadData();
                break;
            case 7:
                ((ProductFragment) target).getViewModel().loadData();
                break;
            default:
                TutorialActivity activity = (TutorialActivity) target;
                activity.navigateToMain();
                break;
        }
    }
}
