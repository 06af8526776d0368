/*
 * Dialog click handler for a listed SKU item. A sku equal to a fixed literal shows a toast. Any
 * other sku sets a fixed message on the login fragment's view model. The dialog is dismissed in
 * both cases.
 */
package app.product;

import android.widget.Toast;
import android.content.DialogInterface;


import membership.ui.ProductViewModel;

public final class SkuClickListener implements DialogInterface.OnClickListener {

    public final LoginFragment.Sku.Item item;
    public final LoginFragment loginFragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LoginFragment.Sku.Item item = this.item;
        LoginFragment loginFragment = this.loginFragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$it");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        // areEqual is null-safe, so a null sku is compared without throwing and takes the else
        // branch.
        if (kotlin.jvm.internal.Intrinsics.areEqual(item.sku, "???")) {
            Toast.makeText(loginFragment.requireContext(), "SKU IS NULL!!!!", Toast.LENGTH_SHORT).show();
        } else {
            int i2 = LoginFragment.DEFAULT_FLAG;
            ProductViewModel<?> viewModel = loginFragment.getViewModel();
            viewModel.getClass();
            // The item's sku is not passed on; only the fixed message value is set.
            viewModel.message.setValue("\uc544\ub9c8\uc874\uc740 \uc9c0\uc6d0\uc548\ud574\uc5ec \u314e\u314e");
        }
        // Runs after either branch, so the dialog also closes when the toast is shown.
        dialogInterface.dismiss();
    }

    public SkuClickListener(LoginFragment.Sku.Item item, LoginFragment loginFragment) {
        this.item = item;
        this.loginFragment = loginFragment;
    }
}
