/*
 * Switch listener that turns a pre-live setting on or off in a fragment's view model and shows the
 * text "pre live : ON" or "pre live : OFF". Variant 0 expects a LoginFragment and any other value
 * a SubscriptionListFragment. The fragment is cast on every change, so a mismatched pair throws
 * ClassCastException.
 */
package app.product;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.x0_2;

import membership.product.ProductViewModel;
import membership.product.SubscriptionListFragment;

public final class PreLiveToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int variant;
    public final Fragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (variant) {
            case 0: {
                LoginFragment loginFragment = (LoginFragment) fragment;
                int i = LoginFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                loginFragment.getViewModel().preLiveSwitch.setEnabled(z);
                Context context = loginFragment.getContext();
                // The login branch skips the message when getContext() returns null, while the
                // other branch calls requireContext, which throws in that case.
                if (context != null) {
                    // The text follows the new checked state: true gives "pre live : ON" and false
                    // gives "pre live : OFF".
                    x0_2.A(context, "pre live : ".concat(!z ? "OFF" : "ON"));
                    return;
                }
                return;
            }
            default: {
                SubscriptionListFragment subscriptionListFragment = (SubscriptionListFragment) fragment;
                int i2 = SubscriptionListFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionListFragment, "this$0");
                ((ProductViewModel) subscriptionListFragment.viewModel.a()).preLiveSwitch.setEnabled(z);
                x0_2.A(subscriptionListFragment.requireContext(), "pre live : ".concat(!z ? "OFF" : "ON"));
                return;
            }
        }
    }

    public PreLiveToggleListener(int variant, Fragment fragment) {
        this.variant = variant;
        this.fragment = fragment;
    }
}
