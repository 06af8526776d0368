/*
 * Returns the hosting activity's default CreationExtras when invoked. The lookup happens at call
 * time, and requireActivity throws IllegalStateException if the fragment is not attached then.
 */
package membership.product;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityFactorySupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {

    public final Fragment fragment;

    public ActivityFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
