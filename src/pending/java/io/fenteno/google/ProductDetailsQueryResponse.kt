package io.fenteno.google

import com.android.billingclient.api.d

import unnamed.edi

/**
 * Value type that encapsulates the billing result and the query result returned by the
 * Google Play Billing library.
 */
data class ProductDetailsQueryResponse(val billingResult: d, val queryResult: edi)
