/*
 * Answers a notice dialog's button by sending NoticeAction.Confirm to the NoticeParams callback
 * and then dismissing the dialog. NoticeDialogs creates it with modes 0, 2 and 3. The switch has
 * branches for 0 to 3 plus a default, and each one sends Confirm, so neither the mode nor the
 * pressed button changes the result.
 */
package membership.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmAltClickListener implements DialogInterface.OnClickListener
{
    public final int mode;
    public final NoticeDialogs.NoticeParams params;

    public ConfirmAltClickListener(NoticeDialogs.NoticeParams params, int i)
    {
        mode = i;
        this.params = params;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Read once before the switch and shared by every branch.
        NoticeDialogs.NoticeAction noticeaction = NoticeDialogs.NoticeAction.Confirm;
        switch (mode)
        {
        case 2: // '\002'
        default:
            NoticeDialogs.NoticeParams noticeparams3 = params;
            // Throws if params is null, before the callback or dismiss can run.
            Intrinsics.checkNotNullParameter(noticeparams3, "$params");
            noticeparams3.callback.invoke(noticeaction);
            dialog.dismiss();
            return;

        case 3: // '\003'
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

        case 0: // '\0'
            NoticeDialogs.NoticeParams noticeparams = params;
            Intrinsics.checkNotNullParameter(noticeparams, "$params");
            noticeparams.callback.invoke(noticeaction);
            dialog.dismiss();
            return;
        }
    }
}
