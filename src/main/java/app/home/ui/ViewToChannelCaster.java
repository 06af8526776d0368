/*
 * Shared stateless function that casts its View argument to HomeChannelView; any other object
 * throws ClassCastException.
 */
package app.home.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewToChannelCaster extends Lambda<HomeChannelView> implements Function1<Object, HomeChannelView> {
    public static final ViewToChannelCaster INSTANCE = new ViewToChannelCaster();

    public ViewToChannelCaster() {
        super(1);
    }

    @Override
    public final HomeChannelView invoke(Object o) {

        View view = (View) o;

        return (HomeChannelView) view;
    }
}
