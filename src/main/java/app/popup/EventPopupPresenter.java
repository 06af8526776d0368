/*
 * Holds the event being shown, the dialog that shows it, and a coroutine scope for background work
 * on that event. ShowResult pairs an event with whether the ok button was clicked, and gives that
 * pair value semantics through equals, hashCode and toString.
 */
package app.popup;

import app.download.Event;
import app.util.AppUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/**
 * more: 이벤트 팝업창을 담당하는 클래스입니다.
 *
 * @see #event
 * @see #dialog
 */
public final class EventPopupPresenter {
    public final Event event;
    public final EventPopupDialog dialog;
    /**
     * Built for each presenter from AppUtils.createDefaultState() combined with Dispatchers.IO, so
     * coroutines launched in it run on the IO dispatcher.
     */
    public final CoroutineScope scope;

    public static final class ShowResult {
        public final Event event;
        public final boolean okBtnClicked;

        public ShowResult(Event _event, boolean _okBtnClicked) {
            Intrinsics.checkNotNullParameter(_event, "event");

            event = _event;
            okBtnClicked = _okBtnClicked;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ShowResult(event=");
            sb.append(this.event);
            sb.append(", okBtnClicked=");
            sb.append(this.okBtnClicked);
            sb.append(')');
            return sb.toString();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowResult)) {
                return false;
            }
            ShowResult showResult = (ShowResult) other;
            // Events are compared with Intrinsics.areEqual, so equality follows the event's own
            // equals.
            if (!Intrinsics.areEqual(this.event, showResult.event)) {
                return false;
            }
            return this.okBtnClicked == showResult.okBtnClicked;
        }

        public final int hashCode() {
            // Follows the data-class scheme: the event hash times 31, plus 1 when clicked. For
            // example, an event hash of 10 with a click gives 311, and without a click gives 310.
            int result = (this.event.hashCode() * 31);
            boolean clicked = this.okBtnClicked;
            return result + (clicked ? 1 : 0);
        }
    }

    public EventPopupPresenter(Event _event, EventPopupDialog eventPopupDialog) {
        Intrinsics.checkNotNullParameter(eventPopupDialog, "eventPopupDialog");

        event = _event;
        dialog = eventPopupDialog;
        scope = CoroutineScopeKt.CoroutineScope(AppUtils.createDefaultState().plus(Dispatchers.getIO()));
    }
}
