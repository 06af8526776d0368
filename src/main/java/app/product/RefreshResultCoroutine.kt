/*
 * Suspend wrapper returning the useCase's refreshProducts result as Any?.
 */
package app.product

internal class RefreshResultCoroutine(private val viewModel : ProductViewModelImpl) {
    suspend operator fun invoke() : Any? =
        viewModel.useCase.refreshProducts()
}
