/*
 * Lazily supplies this activity's default ViewModel creation extras as CreationExtras;
 * ProductActivity in this package passes it to ViewModelLazy as the extras source for its
 * ProductViewModel.
 */
package kr.co.sysavan.pinkfongid.membership.ui.pinkfongtv;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ComponentStateProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final ComponentActivity activity;

    public ComponentStateProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
