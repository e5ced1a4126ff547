package io.fenteno.managers

import io.fenteno.ext.PLYLogger
import io.fenteno.models.PLYPlan
import io.fenteno.models.PLYProduct

/**
 * The app's catalogue: the products of the configuration, with the store's details of their
 * plans once fetched.
 */
internal object PLYProductsManager {
    suspend fun fetchProducts() {
        val plans = PLYManager.configuration.products.flatMap { it.plans }
        if (plans.isEmpty()) return
        try {
            PLYStoreManager.fetchProductDetails(plans)
        } catch (t: Throwable) {
            PLYLogger.e("Fetching products from the store failed", t)
        }
    }

    suspend fun allProducts(fetch: Boolean): List<PLYProduct> {
        if (fetch) fetchProducts()
        return PLYManager.configuration.products
    }

    fun plan(vendorId: String): PLYPlan? =
        PLYManager.configuration.products.flatMap { it.plans }.firstOrNull { it.vendorId == vendorId }
}
