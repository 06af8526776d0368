/*
 * Builds and shows an AlertDialog with the confirm_open_url text. Each button calls one of the two
 * callbacks, and show() returns before any click, so the caller gets the choice only through those
 * callbacks.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

/**
 * Asks before leaving the app for an outside page: OK runs one action, Cancel the other.
 */
public final class ConfirmHelper {
    /**
     * Neither callback may be null, because each button calls invoke on its own. Closing the
     * dialog with back or an outside tap runs neither callback.
     */
    public static void confirm(Activity activity, final Function0<?> onConfirm, final Function0<?> onCancel) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.confirm_open_url)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onConfirm.invoke();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onCancel.invoke();
                    }
                })
                .show();
    }
}
