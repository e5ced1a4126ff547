package io.fenteno.google

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase


/**
 * Wrapper class for the billing result and the list of purchases returned by Play Billing
 * Library.
 */
data class PurchasesQueryResponse(val billingResult: BillingResult, val purchasesList: List<Purchase>)
