/*
 * Publishes the product at one list position to mutablePurchase; a missing product list or a
 * position outside it makes invoke return without a change.
 */
package app.product

import androidx.fragment.app.FragmentActivity

/** Offers the product at [position] of the list to the purchase dialogs. */
internal class PurchaseDialogCoroutine(
    private val viewModel: ProductViewModelImpl,
    private val activity: FragmentActivity,
    private val position: Int
) {
    suspend operator fun invoke() {
        val bundle = viewModel.products.value?.getOrNull(position) ?: return
        viewModel.mutablePurchase.value = bundle.product
    }
}
