/*
 * Negative-button handler for the alert-style event dialog. It writes a debug line and reports a
 * close click to the event, without opening anything.
 */
package kr.co.sysavan.sspatcher;

import android.content.DialogInterface;

public class SSPatcher$6 implements DialogInterface.OnClickListener {
    public final SSPatcher patcher;
    public final SSPatcher.Event event;

    public SSPatcher$6(SSPatcher patcher, SSPatcher.Event event) {
        this.patcher = patcher;
        this.event = event;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SSLog.d("sspatcher", "close");
        this.event.onCloseClicked();
    }
}
