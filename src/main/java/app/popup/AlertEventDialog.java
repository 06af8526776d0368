/*
 * Builds and shows an AlertDialog from an event's dialog details, and sends its button clicks and
 * dismissal to one result callback. The dialog that show creates is stored in the dialog field, so
 * dismiss has nothing to close until show has run.
 */
package app.popup;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.dialog.DismissListener;
import app.dialog.NegativeClickListener;
import app.dialog.PositiveClickListener;
import app.download.Event;
import app.util2.FullscreenHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * more: 이벤트 팝업창을 보여주기 위한 다이얼로그입니다.<br>
 * Event 정보의 title, message 와 버튼 문구로 다이얼로그를 만들고, 버튼 클릭과 닫힘은 callback 으로 넘긴다.
 *
 * @see #show(Event, OnResultLambda)
 * @see #dialog
 */
public final class AlertEventDialog implements EventPopupDialog {
    public final Activity activity;
    /**
     * Null until show runs; each call to show replaces it with the newest dialog.
     */
    public AlertDialog dialog;

    public AlertEventDialog(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public final boolean show(final Event event, final OnResultLambda callback) {
        Intrinsics.checkNotNullParameter(event, "event");

        Event.EventDetails.DialogType eventDialogType = event.getDialog().getType();

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(event.getDialog().getMessage());
        builder.setTitle(event.getDialog().getTitle());

        // A button is added only when its text is non-empty, so an empty text means that button is
        // left out.
        if (event.getDialog().getPositiveText().length() > 0) {
            builder.setPositiveButton(event.getDialog().getPositiveText(), new PositiveClickListener(1, callback));
        }

        if (event.getDialog().getNegativeText().length() > 0) {
            builder.setNegativeButton(event.getDialog().getNegativeText(), new NegativeClickListener(callback, 1));
        }

        // The dismiss listener gets the same callback as the buttons, so closing the dialog
        // without a button still reports to it.
        builder.setOnDismissListener(new DismissListener(callback, 1));

        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "");
        // The dialog is shown before it is stored, and show returns true whatever the event
        // contains.
        FullscreenHelper.showFullscreen(create, activity, 2);
        dialog = create;

        return true;
    }

    @Override
    public final void dismiss() {
        AlertDialog current = dialog;
        if (current != null) {
            current.dismiss();
        }
    }
}
