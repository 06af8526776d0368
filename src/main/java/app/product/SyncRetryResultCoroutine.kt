package app.product

internal class SyncRetryResultCoroutine(private val viewModel : ProductViewModelImpl) {
    /**
     * Declared Any. retrySync handles only Result.Success and Result.Error.
     */
    suspend operator fun invoke() : Any? =
        viewModel.useCase.refreshProducts()
}
