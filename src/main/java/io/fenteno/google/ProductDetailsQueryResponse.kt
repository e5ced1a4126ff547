package io.fenteno.google

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails


/**
 * Value type that encapsulates the billing result and the query result returned by the
 * Google Play Billing library.
 */
data class ProductDetailsQueryResponse(val billingResult: BillingResult, val queryResult: List<ProductDetails>)
