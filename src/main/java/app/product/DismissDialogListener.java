/*
 * Dialog button handler that dismisses the dialog it was clicked in for every action value. The
 * action field only picks which branch runs, and each branch ends in the same dismiss call.
 */
package app.product;

import android.content.DialogInterface;

import kr.co.sysavan.pinkfongtv.presenter.mypage.MyPageActivity;

import app.dialog.WebViewDialog;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    /**
     * 0 and 1 have their own branches; every other value takes the default branch.
     */
    public final int action;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0: {
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                int i2 = WebViewDialog.NO_FLAGS;
                // Only this branch null-checks the dialog before dismissing it.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                return;
            }
            default: {
                int i3 = MyPageActivity.DEFAULT_STATE;
                dialogInterface.dismiss();
                return;
            }
        }
    }

    public DismissDialogListener(int action) {
        this.action = action;
    }
}
