/*
 * Suspend wrapper for loadData returning the refreshProducts result, typed Any?.
 */
package app.product

internal class SyncResultCoroutine(private val viewModel : ProductViewModelImpl) {
    suspend operator fun invoke() : Any? =
        viewModel.useCase.refreshProducts()
}
