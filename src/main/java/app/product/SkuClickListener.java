package app.product;

import android.content.DialogInterface;

import androidx.fragment.app.x0_2;

import membership.ui.MembershipViewModel;

public final class SkuClickListener implements DialogInterface.OnClickListener {

    public final LoginFragment.Sku.Item item;
    public final LoginFragment loginFragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LoginFragment.Sku.Item item = this.item;
        LoginFragment loginFragment = this.loginFragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$it");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        // Only the literal "???" SKU is reported as missing. Any other SKU posts a fixed message
        // to the view model instead of starting a purchase.
        if (kotlin.jvm.internal.Intrinsics.areEqual(item.sku, "???")) {
            x0_2.A(loginFragment.requireContext(), "SKU IS NULL!!!!");
        } else {
            int i2 = LoginFragment.DEFAULT_FLAG;
            MembershipViewModel viewModel = loginFragment.getViewModel();
            viewModel.getClass();
            viewModel.message.j("\uc544\ub9c8\uc874\uc740 \uc9c0\uc6d0\uc548\ud574\uc5ec \u314e\u314e");
        }
        // The dialog closes in both cases.
        dialogInterface.dismiss();
    }

    public SkuClickListener(LoginFragment.Sku.Item item, LoginFragment loginFragment) {
        this.item = item;
        this.loginFragment = loginFragment;
    }
}
