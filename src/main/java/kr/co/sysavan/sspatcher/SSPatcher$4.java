/*
 * Key listener that makes the back key close the image popup, the same way its close button does.
 */
package kr.co.sysavan.sspatcher;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public class SSPatcher$4 implements View.OnKeyListener {
    public final SSPatcher patcher;
    public final SSPatcher.Event event;
    public final ViewGroup group;

    public SSPatcher$4(SSPatcher patcher, SSPatcher.Event event, ViewGroup viewGroup) {
        this.patcher = patcher;
        this.event = event;
        this.group = viewGroup;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Key code 4 is back and action 1 is key-up. Both down and up are consumed, so the close
        // runs once per press.
        if (keyCode != 4) {
            return false;
        }
        if (event.getAction() == 1) {
            this.event.onCloseClicked();
            this.patcher.dismissEventPopup(this.group);
        }
        return true;
    }
}
