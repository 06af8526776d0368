/*
 * Producer that ViewModelLazy in ProductActivity calls for a factory: it returns the activity's
 * default ViewModelProvider.Factory, which ProductActivity overrides to build and cache a
 * ProductViewModelFactory with a ProductPresenter, and fails the not-null check rather than return
 * null.
 */
package kr.co.sysavan.pinkfongid.membership.ui.pinkfongtv;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
