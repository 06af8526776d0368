/*
 * Defines the show and dismiss contract for event popups, and a factory that picks the
 * implementation from an event's dialog type.
 */
package app.popup;

import android.app.Activity;
import android.view.ViewGroup;

import app.download.Event;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * more: 다이얼로그의 보여주거나, 취소 처리하는 역할
 */
public interface EventPopupDialog {
    boolean show(Event event, OnResultLambda callback);

    void dismiss();

    interface DialogFactory {
        EventPopupDialog create(Event.EventDetails.DialogType eventDialogType, Activity activity, ViewGroup renderRoot);
    }

    final class DialogFactoryImpl implements DialogFactory {
        /**
         * Shared instance; the factory holds no state.
         */
        public static final DialogFactoryImpl DEFAULT = new DialogFactoryImpl();

        @Override
        public final EventPopupDialog create(Event.EventDetails.DialogType eventDialogType, Activity activity, ViewGroup renderRoot) {
            Intrinsics.checkNotNullParameter(eventDialogType, "eventDialogType");
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Chooses by enum ordinal: 0 gives an AlertEventDialog, 1 gives an EventPopupView
            // built with renderRoot, and any other ordinal throws NoWhenBranchMatchedException, so
            // a new dialog type needs its own branch here.
            int ordinal = eventDialogType.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                return new EventPopupView(activity, renderRoot);
            }
            return new AlertEventDialog(activity);
        }
    }
}
