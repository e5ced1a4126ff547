/*
 * Adapts Play Billing types to the SDK's own models: it picks the product that matches a plan,
 * maps distribution types to product-type strings, and turns billing error codes and purchase
 * states into SDK errors and states. Only the error mapping reads shared state, the billing host's
 * context, for its fallback text.
 */
package io.fenteno.google

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

import com.jalrilia.training.R
import io.fenteno.common.plyString
import io.fenteno.ext.DistributionType
import io.fenteno.ext.PLYPurchaseState
import io.fenteno.ext.State
import io.fenteno.managers.PLYManager
import io.fenteno.models.PLYError
import io.fenteno.models.PLYPlan

import java.util.Locale


/**
 * Prefers a product that offers the plan's base plan, else any product with the plan's store product id.
 */
internal fun List<ProductDetails>.findProductForPlan(plan: PLYPlan): ProductDetails? {
    // The first pass needs the plan's store product id and at least one offer whose base plan
    // matches the plan's.
    val offerProduct = this.firstOrNull { product ->
        !product.subscriptionOfferDetails.isNullOrEmpty() && product.subscriptionOfferDetails!!.any {
            it.basePlanId == plan.basePlanId && product.productId == plan.store_product_id
        }
    }

    // Falls back to a product-id match alone, and yields null when nothing matches, including on
    // an empty list.
    return offerProduct ?: this.firstOrNull {
        it.productId == plan.store_product_id
    }
}

internal fun DistributionType.productType(): String? = when (this) {

    DistributionType.CONSUMABLE,
    DistributionType.NON_CONSUMABLE -> "inapp"

    // UNKNOWN is queried as a subscription.
    DistributionType.RENEWING_SUBSCRIPTION,
    DistributionType.NON_RENEWING_SUBSCRIPTION,
    DistributionType.UNKNOWN -> "subs"
}

internal fun State.Error.toPLYError(): PLYError =
    when (this.errorCode) {
        // Play Billing response codes: service timeout, service disconnected, service unavailable
        -3,
        -1,
        2 -> PLYError.CloudServiceNetworkConnectionFailed
        3 -> PLYError.BillingUnavailable
        4 -> PLYError.StoreProductNotAvailable
        5 -> PLYError.GoogleDeveloperError
        6 -> PLYError.GoogleError
        1 -> PLYError.PaymentCancelled
        else -> PLYError.Unknown().apply {
            // Keeps a non-empty existing message; otherwise it uses the localized unknown-error
            // string, or null when no context is available.
            val text = message.takeIf { !it.isNullOrEmpty() } ?: PLYManager.billingHost.safeContext
                ?.let {
                    plyString(
                        it,
                        R.string.ply_in_app_unknown_error
                    )
                }
            // For example, code 7 with no message gives the localized text followed by "\nError
            // Code: 7", and a null text prints as "null".
            message = String.format(
                Locale.US,
                "%s\nError Code: %d",
                text,
                this@toPLYError.errorCode
            )
        }
    }

// Purchase state codes: 1 is purchased, 2 is pending
internal fun Purchase.toPLYPurchaseState() = when (this.purchaseState) {
    1 -> PLYPurchaseState.PURCHASED
    2 -> PLYPurchaseState.PENDING
    else -> PLYPurchaseState.UNKNOWN
}
