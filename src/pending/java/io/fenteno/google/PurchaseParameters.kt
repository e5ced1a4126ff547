package io.fenteno.google

import android.app.Activity

import com.android.billingclient.api.e

import io.fenteno.models.PLYPlanUpdatePolicy

import unnamed.rbi

/**
 * Parameters for launching a purchase.
 */
data class PurchaseParameters(
    val activity: Activity,
    val offer: e.d? = null,
    val productDetails: e,
    val previousPurchase: rbi? = null,
    val previousPurchaseToken: String? = null,
    val prorationMode: PLYPlanUpdatePolicy? = null,
)
