/*
 * Sends NoticeAction.Confirm to a notice dialog's callback and dismisses the dialog when its
 * button is clicked. NoticeDialogs uses mode 1 for the other-account login notice. Modes 0, 1 and
 * 2 and the default branch all act alike, and the which argument is never read.
 */
package membership.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements DialogInterface.OnClickListener
{
    public final int mode;
    public final NoticeDialogs.NoticeParams params;

    public ConfirmClickListener(NoticeDialogs.NoticeParams params, int i)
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
        default:
            NoticeDialogs.NoticeParams noticeparams3 = params;
            Intrinsics.checkNotNullParameter(noticeparams3, "$params");
            // A callback that throws stops the branch here, leaving the dialog shown.
            noticeparams3.callback.invoke(noticeaction);
            dialog.dismiss();
            return;

        case 0: // '\0'
            NoticeDialogs.NoticeParams noticeparams2 = params;
            Intrinsics.checkNotNullParameter(noticeparams2, "$params");
            noticeparams2.callback.invoke(noticeaction);
            dialog.dismiss();
            return;

        case 1: // '\001'
            NoticeDialogs.NoticeParams noticeparams1 = params;
            Intrinsics.checkNotNullParameter(noticeparams1, "$params");
            noticeparams1.callback.invoke(noticeaction);
            dialog.dismiss();
            return;
        }
    }
}
