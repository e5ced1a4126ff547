package io.fenteno.models

import io.fenteno.ext.PLYConnection
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.ext.presentation.PLYPresentationMetadata
import io.fenteno.ext.presentation.PLYPresentationType
import io.fenteno.internal.presentation.models.Colors
import io.fenteno.internal.presentation.models.Component
import io.fenteno.views.presentation.models.PLYTransition
import kotlinx.serialization.json.JsonObject

/**
 * A presentation as the server sent it, with the id of the request that fetched it; the app sees
 * it as a PLYPresentationBase.Loaded (toPublic).
 */
data class Presentation(
    val id: String,
    val vendorId: String?,
    val backgroundColor: String?,
    val backgroundColors: Colors?,
    val closeButtonColor: String?,
    val closeButtonColors: Colors?,
    val defaultPlanVendorId: String?,
    val defaultPresentationVendorId: String?,
    val closeButtonVisible: Boolean?,
    val language: String?,
    val root: Component?,
    val rootLandscape: Component?,
    val isPreview: Boolean,
    val previewInfo: PreviewInfo?,
    val version: Int,
    val height: Int,
    val campaignId: String?,
    val campaignVendorId: String?,
    val abtestId: String?,
    val abtestVariantId: String?,
    val abtestVariantVendorId: String?,
    val abtestVendorId: String?,
    val placementId: String?,
    val placementVendorId: String?,
    val audienceId: String?,
    val audienceVendorId: String?,
    val isFallback: Boolean?,
    val hasPaywall: Boolean?,
    val isClient: Boolean?,
    val contentId: String?,
    val plans: List<PLYPresentationPlan>?,
    val metadata: JsonObject?,
    val headerButton: HeaderButton?,
    val backButton: HeaderButton?,
    val isMarkdownEnabled: Boolean,
    val selects: List<Select>?,
    val flow: Flow?,
    val displayMode: PLYTransition?,
    val connections: List<PLYConnection>?,
    val assetsToPrefetch: List<PLYAsset>,
    val requestId: String,
    val fallback: Presentation?,
) {
    fun backgroundColor(): String? = backgroundColors?.color() ?: backgroundColor

    fun closeButtonColor(): String? = closeButtonColors?.color() ?: closeButtonColor

    fun toPublic(): PLYPresentationBase.Loaded = PLYPresentationBase.Loaded(
        placementId = placementVendorId,
        screenId = vendorId,
        audienceId = audienceVendorId,
        abTestId = abtestVendorId,
        abTestVariantId = abtestVariantVendorId,
        campaignId = campaignVendorId,
        flowId = flow?.vendorId,
        language = language,
        type = when {
            isClient == true -> PLYPresentationType.CLIENT
            isFallback == true -> PLYPresentationType.FALLBACK
            else -> PLYPresentationType.NORMAL
        },
        plans = plans.orEmpty(),
        metadata = metadata?.let { PLYPresentationMetadata(it) },
        backgroundColor = backgroundColor(),
        contentId = contentId,
        height = height,
        displayMode = displayMode,
        connections = connections.orEmpty(),
        preview = isPreview,
        previewInfo = previewInfo,
        internalId = id,
        internalPlacementId = placementId,
        internalAudienceId = audienceId,
        internalAbTestId = abtestId,
        internalAbTestVariantId = abtestVariantId,
        requestId = requestId,
        internalCampaignId = campaignId,
        flow = flow,
        actions = root?.allActions().orEmpty(),
        displayCloseButton = closeButtonVisible ?: true,
    )
}
