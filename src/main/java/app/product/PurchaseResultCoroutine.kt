/*
 * Forwards the purchase request to the view model's useCase in one suspend invoke, returning Any?.
 */
package app.product

import kr.co.sysavan.pinkfongid.membership.data.request.PurchaseRequest

internal class PurchaseResultCoroutine(private val viewModel : ProductViewModelImpl, private val request : PurchaseRequest) {
    suspend operator fun invoke() : Any? =
        viewModel.useCase.purchase(request)
}
