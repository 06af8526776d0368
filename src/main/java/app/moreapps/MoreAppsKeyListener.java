/*
 * Handles the back key on a MoreAppsView. Other keys are not consumed. On key release, a
 * DeferredTask is posted to the view's message queue.
 */
package app.moreapps;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kr.co.sysavan.moreapps.MoreAppsView;

import app.tasks.DeferredTask;

public final class MoreAppsKeyListener implements View.OnKeyListener {
    public final MoreAppsView moreAppsView;

    public MoreAppsKeyListener(MoreAppsView moreAppsView) {
        this.moreAppsView = moreAppsView;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        MoreAppsView it = this.moreAppsView;
        Intrinsics.checkNotNullParameter(it, "$it");
        // Returning false lets every other key reach the view's normal handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) return false;

        // The back key-down is consumed too, so only the release posts the task, once per press.
        if (keyEvent.getAction() != KeyEvent.ACTION_UP) return true;

        it.post(new DeferredTask(8, it, null));
        return true;
    }
}
