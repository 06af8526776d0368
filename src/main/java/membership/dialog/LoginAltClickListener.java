/*
 * Turns a notice dialog click into a NoticeAction for the caller and dismisses the dialog. Modes
 * 0, 1 and 2 report Confirm, while mode 3 and any other value fall to default and report Login.
 * NoticeDialogs passes mode 0 for the subscribed-by-other-account notice, which therefore reports
 * Confirm. It passes mode 3 for the login button, which reports Login.
 */
package membership.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class LoginAltClickListener implements DialogInterface.OnClickListener
{
    public final int mode;
    public final NoticeDialogs.NoticeParams params;

    public LoginAltClickListener(NoticeDialogs.NoticeParams params, int i)
    {
        mode = i;
        this.params = params;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        NoticeDialogs.NoticeAction noticeaction = NoticeDialogs.NoticeAction.Confirm;
        switch (mode)
        {
        case 2: // '\002'
            NoticeDialogs.NoticeParams noticeparams3 = params;
            Intrinsics.checkNotNullParameter(noticeparams3, "$params");
            noticeparams3.callback.invoke(noticeaction);
            dialog.dismiss();
            return;

        // Mode 3 lands here, because the switch has no case 3.
        default:
            NoticeDialogs.NoticeParams noticeparams2 = params;
            Intrinsics.checkNotNullParameter(noticeparams2, "$params");
            noticeparams2.callback.invoke(NoticeDialogs.NoticeAction.Login);
            dialog.dismiss();
            return;

        case 1: // '\001'
            NoticeDialogs.NoticeParams noticeparams1 = params;
            Intrinsics.checkNotNullParameter(noticeparams1, "$params");
            noticeparams1.callback.invoke(noticeaction);
            dialog.dismiss();
            return;

        case 0: // '\0'
            NoticeDialogs.NoticeParams noticeparams = params;
            Intrinsics.checkNotNullParameter(noticeparams, "$params");
            noticeparams.callback.invoke(noticeaction);
            dialog.dismiss();
            return;
        }
    }
}
