/*
 * Click handler for the image popup's OK area. It records the OK click through the event and
 * removes the popup from the view tree. It then opens the event URL, adding a store referrer to
 * store-details links.
 */
package kr.co.sysavan.sspatcher;

import android.view.View;
import android.view.ViewGroup;

public class SSPatcher$1 implements View.OnClickListener {
    public final SSPatcher patcher;
    public final SSPatcher.Event event;
    public final ViewGroup group;
    public final String url;

    public SSPatcher$1(SSPatcher patcher, SSPatcher.Event event, ViewGroup viewGroup, String str) {
        this.patcher = patcher;
        this.event = event;
        this.group = viewGroup;
        this.url = str;
    }

    @Override
    public void onClick(View v) {
        this.event.onOkClicked();
        this.patcher.dismissEventPopup(this.group);
        SSPatcher.openUrl(this.patcher, SSPatcher.appendReferrer(this.patcher.application, this.url, this.event));
    }
}
