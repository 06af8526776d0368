/*
 * Closes an event popup when the back key is released, and reports that as a non-ok result to the
 * result handler.
 */
package app.popup;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PopupKeyListener implements View.OnKeyListener {
    public final EventPopupView popup;
    public final Function1 onPopupClosed;

    public PopupKeyListener(EventPopupView _popup, OnResultLambda _onPopupClosed) {
        popup = _popup;
        onPopupClosed = _onPopupClosed;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        EventPopupView popup = this.popup;
        Function1 onPopupClosed = this.onPopupClosed;

        Intrinsics.checkNotNullParameter(popup, "this$0");
        Intrinsics.checkNotNullParameter(onPopupClosed, "$onPopupClosed");

        // The back key is consumed on every action; the popup closes on key up.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                popup.dismiss();

                // The popup is dismissed first, and then false is sent; OnResultLambda treats
                // false as a close and logs the "close" button.
                onPopupClosed.invoke(Boolean.FALSE);
            }
            return true;
        }
        // Other keys return false, so the view handles them as usual.
        return false;
    }
}
