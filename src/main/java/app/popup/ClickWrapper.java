/*
 * Adapts a View.OnClickListener, which may be null, into a one-argument Kotlin function over a
 * View. A null listener turns each call into a no-op that returns Unit.
 */
package app.popup;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickWrapper extends Lambda implements Function1 {
    public final View.OnClickListener listener;

    public ClickWrapper(View.OnClickListener _listener) {
        super(1);

        listener = _listener;
    }

    @Override
    public final Object invoke(Object o) {
        View it = (View) o;

        Intrinsics.checkNotNullParameter(it, "it");
        if (listener != null) {
            listener.onClick(it);
        }

        return Unit.INSTANCE;
    }
}
