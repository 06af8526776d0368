package app.home.ui;

import android.view.View;

import app.function.Mapper;

import kotlin.jvm.internal.Lambda;

/**
 * Casts a View to HomeChannelView; any other view throws ClassCastException. Stateless, shared
 * through INSTANCE.
 */
public final class ViewToChannelCaster extends Lambda implements Mapper {
    public static final ViewToChannelCaster INSTANCE = new ViewToChannelCaster();

    public ViewToChannelCaster() {
        super(1);
    }

    @Override
    public final Object apply(Object o) {

        View view = (View) o;

        return (HomeChannelView) view;
    }
}
