/*
 * Handles a dialog button press for two screens: kind, fixed at construction, chooses between
 * running the my page logout handler and sending the tutorial on to main, and the dialog is
 * dismissed afterwards.
 */
package mypage;

import android.content.DialogInterface;

import app.player2.BaseActivity;

import kr.co.sysavan.pinkfongtv.presenter.mypage.MyPageActivity;
import kr.co.sysavan.pinkfongtv.presenter.tutorial.TutorialActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public DialogClickListener(BaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // kind 0 belongs to the my page screen, any other value to the tutorial screen.
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The cast in each branch throws ClassCastException unless owner matches kind: a
        // MyPageActivity for 0, a TutorialActivity otherwise.
        switch (kind) {
        case 0:
            MyPageActivity activity = (MyPageActivity)owner;
            activity.logoutHandler.invoke();
            dialog.dismiss();
            break;
        default:
            TutorialActivity tutorialActivity = (TutorialActivity)owner;
            tutorialActivity.navigateToMain();
            dialog.dismiss();
        }
    }

    public final int kind;
    public final BaseActivity owner;
}
