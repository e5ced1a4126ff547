/*
 * Collects application state without end and derives the offer state from its product details. It
 * clears offerState when the list is empty or when no product has a base phase. Otherwise it
 * launches FinitePurchaseLambda in the view model's scope.
 */
package unnamed

class PurchaseCollectLambda(private val viewModel: ComposerScope) {
    suspend operator fun invoke() {
        viewModel.appState.upstream.collect(
            unnamed.PurchaseCollectLambda.PurchaseCollector(viewModel)
        )
        // collect returns only if the upstream completes, and that case goes to
        // NavLogger.unreachable.
        NavLogger.unreachable()
    }

    private class PurchaseCollector(
        private val viewModel: ComposerScope,
    ) : FlowCollector3 {
        override suspend fun emit(value: Any?) {
            val offers = (value as ApplicationState).subscriptionContext.productDetails
            if (offers.isEmpty()) {
                viewModel.offerState.value = null
                return
            }
            if (offers.any { ProductCatalog.hasBasePhase(it) }) {
                CoroutineLauncher.launchWithDefaults(
                    ViewModelScopes.getViewModelScope(viewModel),
                    null, null,
                    FinitePurchaseLambda(viewModel, null), 3
                )
                return
            }
            viewModel.offerState.value = null
        }
    }
}
