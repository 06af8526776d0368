/*
 * Click handler for the image popup's close area. It reports the close click through the event and
 * removes the popup layout; unlike the OK handler, it opens nothing.
 */
package kr.co.sysavan.sspatcher;

import android.view.View;
import android.view.ViewGroup;

public class SSPatcher$2 implements View.OnClickListener {
    public final SSPatcher patcher;
    public final SSPatcher.Event event;
    public final ViewGroup group;

    public SSPatcher$2(SSPatcher patcher, SSPatcher.Event event, ViewGroup viewGroup) {
        this.patcher = patcher;
        this.event = event;
        this.group = viewGroup;
    }

    @Override
    public void onClick(View v) {
        this.event.onCloseClicked();
        this.patcher.dismissEventPopup(this.group);
    }
}
