/*
 * Maps a notice dialog click to a NoticeAction for the caller's callback and then dismisses the
 * dialog. Modes 0 and 1 send Confirm, while mode 2 and any unlisted mode send Login. NoticeDialogs
 * only creates it with mode 1, for the unsupported-country notice, so that button reports Confirm.
 */
package membership.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmOrLoginClickListener implements DialogInterface.OnClickListener
{
    public final int mode;
    public final NoticeDialogs.NoticeParams params;

    public ConfirmOrLoginClickListener(NoticeDialogs.NoticeParams params, int i)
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
            // Example: mode 5 falls through to default and reports Login, not the Confirm held in
            // noticeaction.
            noticeparams3.callback.invoke(NoticeDialogs.NoticeAction.Login);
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
