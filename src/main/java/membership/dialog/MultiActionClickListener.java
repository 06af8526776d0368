/*
 * Runs one of four unrelated click actions, chosen by mode, on a target whose type depends on that
 * mode. The target is a StateDialogParams for mode 0, a WebViewDialog for 1, a MyPageActivity for
 * 2, and a TutorialActivity for any other value. The caller must pair mode and target correctly,
 * since each branch casts target and a mismatch throws ClassCastException. StateDialogs uses mode
 * 0 for the close button of its fallback error dialog.
 */
package membership.dialog;

import android.content.DialogInterface;

import kr.co.sysavan.pinkfongtv.presenter.mypage.MyPageActivity;
import kr.co.sysavan.pinkfongtv.presenter.tutorial.TutorialActivity;
import app.dialog.WebViewDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements DialogInterface.OnClickListener
{
    public final int mode;
    /**
     * Typed as Object because its class varies with mode; see the casts in onClick.
     */
    public final Object target;

    public MultiActionClickListener(int i, Object obj)
    {
        mode = i;
        target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch (mode)
        {
        case 0: // '\0'
            StateDialogs.StateDialogParams statedialogparams = (StateDialogs.StateDialogParams)target;
            Intrinsics.checkNotNullParameter(statedialogparams, "$params");
            Object obj = statedialogparams.callback;
            // A null callback is allowed; the dialog is still dismissed with nothing reported.
            if (obj != null)
            {
                ((Function1) (obj)).invoke(StateDialogs.StateDialogAction.Cancel);
            }
            dialog.dismiss();
            return;

        case 2: // '\002'
            MyPageActivity mypageactivity = (MyPageActivity)target;
            int mypageactivity1 = MyPageActivity.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter(mypageactivity, "this$0");
            // The membership page opens (no extras) before the dialog closes.
            mypageactivity.membershipPage.launch(null);
            dialog.dismiss();
            return;

        default:
            TutorialActivity tutorialactivity = (TutorialActivity)target;
            int companion = TutorialActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(tutorialactivity, "this$0");
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            // Leaves the tutorial for the main screen; the clicked dialog is then closed.
            tutorialactivity.navigateToMain();
            dialog.dismiss();
            return;

        case 1: // '\001'
            WebViewDialog webviewdialog = (WebViewDialog)target;
            int companion1 = WebViewDialog.NO_FLAGS;
            Intrinsics.checkNotNullParameter(webviewdialog, "this$0");
            // Only the WebViewDialog target is dismissed here; dialog.dismiss() is not called in
            // this branch.
            webviewdialog.dismiss();
            return;
        }
    }
}
