package unnamed

import com.jalrilia.subscription.SubscriptionException

/**
 * Publishes the billing details of the configured products, reports an incomplete
 * billing setup, starts the billing jobs and selects the default product.
 */
class BillingInitLambda(
    val viewModel: AppContext,
    val selectedProduct: MutableState<ProductDetails?>,
    val billingState: MutableState<ApplicationState>
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        val billingManager = billingState.value.billingManager
        val products = viewModel.productConfig.products
        // Only products that have billing details are kept.
        val detailsByProduct = products
            .map { product -> Pair(product, billingManager.findProductDetails(product)) }
            .filter { it.second != null }
            .associate { it.first to it.second!! }
        // Publishes the map before the empty check, so observers get it even when nothing was
        // loaded. Products without details are absent from it.
        viewModel.productDetails.updateState(null, detailsByProduct)
        // This tests the manager's loaded details, not the filtered map, so an empty product list
        // does not raise the error by itself.
        if (billingManager.loadedDetails.isEmpty()) {
            viewModel.errorEvents.post(SubscriptionException("Google InApp initialization is not completed", 2))
        }
        CoroutineLauncher.launch(
            ViewModelScopes.getViewModelScope(viewModel), null, null, BillingStartLambda(viewModel, null), 3
        )
        CoroutineLauncher.launch(
            ViewModelScopes.getViewModelScope(viewModel), null, null, BillingObserveLambda(viewModel, null), 3
        )
        // The default is chosen from all configured products, including those without billing
        // details.
        selectedProduct.value = billingState.value.productResolver.selectDefault(products)
    }
}
