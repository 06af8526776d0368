/*
 * Cancel handler for the alert-style event dialog. A cancel is logged and reported to the event as
 * a close click, the same as the close button.
 */
package kr.co.sysavan.sspatcher;

import android.content.DialogInterface;

public class SSPatcher$7 implements DialogInterface.OnCancelListener {
    public final SSPatcher patcher;
    public final SSPatcher.Event event;

    public SSPatcher$7(SSPatcher patcher, SSPatcher.Event event) {
        this.patcher = patcher;
        this.event = event;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        SSLog.d("sspatcher", "cancel");
        this.event.onCloseClicked();
    }
}
