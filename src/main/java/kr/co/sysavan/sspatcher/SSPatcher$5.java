/*
 * Positive-button handler for the alert-style event dialog. It logs the OK click and opens the
 * event URL, adding a store referrer to store-details links; no popup layout is removed.
 */
package kr.co.sysavan.sspatcher;

import android.content.DialogInterface;

public class SSPatcher$5 implements DialogInterface.OnClickListener {
    public final SSPatcher patcher;
    public final SSPatcher.Event event;
    public final String url;

    public SSPatcher$5(SSPatcher patcher, SSPatcher.Event event, String str) {
        this.patcher = patcher;
        this.event = event;
        this.url = str;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.event.onOkClicked();
        SSPatcher.openUrl(this.patcher, SSPatcher.appendReferrer(this.patcher.application, this.url, this.event));
    }
}
