package listeners;

import android.view.View;

import kr.co.sysavan.pinkfongtv.presenter.tutorial.TutorialActivity;

/**
 * Click listener shared by several buttons; kind picks the branch and target is the screen that
 * branch casts to. Kind 13 is the tutorial's skip button.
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
        switch (kind) {
            case 13: {
                // Skip leaves the tutorial for the main screen.
                TutorialActivity activity = (TutorialActivity) target;
                activity.navigateToMain();
                break;
            }
            default:
                break;
        }
    }
}
