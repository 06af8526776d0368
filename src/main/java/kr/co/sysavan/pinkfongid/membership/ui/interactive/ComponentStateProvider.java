/*
 * Lazily supplies this activity's default ViewModel creation extras; ProductActivity in this
 * package hands it to ViewModelLazy as the extras source when creating its ProductViewModelImpl.
 */
package kr.co.sysavan.pinkfongid.membership.ui.interactive;

import androidx.activity.ComponentActivity;

import functions.Function0;

import internal.Lambda;

public final class ComponentStateProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ComponentStateProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
