package io.fenteno.google

import com.android.billingclient.api.d

import unnamed.rbi

/**
 * Wrapper class for the billing result and the list of purchases returned by Play Billing
 * Library.
 */
data class PurchasesQueryResponse(val billingResult: d, val purchasesList: List<rbi>)
