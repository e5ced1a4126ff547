package io.fenteno.models

import kotlinx.serialization.Serializable

/**
 * The app's configuration as the SDK's server sends it.
 */
@Serializable
data class PLYConfiguration(
    val products: List<PLYProduct> = emptyList(),
    val allowCampaigns: Boolean = true,
    val trackedEvents: List<String> = emptyList(),
    val offeringMaxNumber: Int = 10,
    val requestLimitationThreshold: Double = 1.0,
    val assetsToPrefetch: List<PLYAsset> = emptyList(),
    val webCheckoutReceiptValidationTimeout: Long = 60,
    val webCheckoutReceiptStatusPollingFrequency: Long = 2,
    val presentationDebugFeatureEnabled: Boolean = false,
)
