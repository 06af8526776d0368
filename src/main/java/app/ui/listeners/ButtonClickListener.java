package app.ui.listeners;

import android.view.View;

import kr.co.sysavan.pinkfongtv.presenter.tutorial.TutorialActivity;

/**
 * Button handlers, selected by kind. Kind 13 is the tutorial's skip button: the tutorial ends and
 * the main screen opens. (The product screens' restore buttons name this class too, kind 5 for
 * InteractiveProductFragment and RestoreClickListener kind 7 for ProductFragment; their branches
 * come with the product view models' restore call.)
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
        TutorialActivity activity = (TutorialActivity) target;
        activity.navigateToMain();
    }
}
