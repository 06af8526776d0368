/*
 * Dismisses the dialog on any button press, ignoring which button it was.
 */
package mypage;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
