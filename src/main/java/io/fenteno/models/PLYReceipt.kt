package io.fenteno.models

import io.fenteno.ext.PLYReceiptStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A receipt the server checks: a web checkout's, until its payment is confirmed.
 */
@Serializable
data class PLYReceipt(
    val id: String,
    @SerialName("validation_status") val validationStatus: PLYReceiptStatus? = null,
    @SerialName("error_message") val errorMessage: String? = null,
)

@Serializable
data class PLYReceiptResponse(
    val receipt: PLYReceipt? = null,
    val purchases: PLYPurchaseResponse? = null,
)

/**
 * What the server is told of the presentation a web checkout started from.
 */
@Serializable
data class PLYWebCheckoutReceiptBody(
    @SerialName("ab_test_id") val abTestId: String? = null,
    @SerialName("ab_test_variant_id") val abTestVariantId: String? = null,
    @SerialName("presentation_id") val presentationId: String? = null,
    @SerialName("placement_id") val placementId: String? = null,
    @SerialName("campaign_id") val campaignId: String? = null,
    @SerialName("flow_id") val flowId: String? = null,
    @SerialName("flow_step_id") val flowStepId: String? = null,
    @SerialName("content_id") val contentId: String? = null,
    @SerialName("audience_id") val audienceId: String? = null,
)
