/*
 * Describes the JSON body of a presentation as a flat, immutable record that kotlinx.serialization
 * decodes into and encodes from. It carries portrait and landscape component trees, colors, button
 * settings, plans, campaign, A/B test, placement and audience identifiers, and flow, connection
 * and prefetch lists, each typed by its own serializable model. It holds no logic, so callers read
 * the fields directly after decoding.
 */
package io.fenteno.network.dto

import io.fenteno.ext.PLYConnection
import io.fenteno.internal.presentation.models.Colors
import io.fenteno.internal.presentation.models.Component
import io.fenteno.models.Flow
import io.fenteno.models.HeaderButton
import io.fenteno.models.PLYAsset
import io.fenteno.models.PLYPresentationPlan
import io.fenteno.models.PreviewInfo
import io.fenteno.models.Select
import io.fenteno.views.presentation.models.PLYTransition
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
internal data class PresentationResponse(
    val id: String? = null,
    @SerialName("vendor_id")
    val vendorId: String? = null,
    @SerialName("background_color")
    val backgroundColor: String? = null,
    @SerialName("background_colors")
    val backgroundColors: Colors? = null,
    @SerialName("close_button_color")
    val closeButtonColor: String? = null,
    @SerialName("close_button_colors")
    val closeButtonColors: Colors? = null,
    @SerialName("default_plan_vendor_id")
    val defaultPlanVendorId: String? = null,
    @SerialName("default_presentation_vendor_id")
    val defaultPresentationVendorId: String? = null,
    @SerialName("is_close_button_visible")
    val isCloseButtonVisible: Boolean? = null,
    val language: String? = null,
    @SerialName("root_component")
    val root: Component? = null,
    @SerialName("root_component_landscape")
    val rootLandscape: Component? = null,
    val preview: Boolean? = null,
    @SerialName("preview_info")
    val previewInfo: PreviewInfo? = null,
    val version: Int? = null,
    val height: Int? = null,
    @SerialName("campaign_id")
    val campaignId: String? = null,
    @SerialName("campaign_vendor_id")
    val campaignVendorId: String? = null,
    @SerialName("ab_test_id")
    val abTestId: String? = null,
    @SerialName("ab_test_variant_id")
    val abTestVariantId: String? = null,
    @SerialName("ab_test_variant_vendor_id")
    val abTestVariantVendorId: String? = null,
    @SerialName("ab_test_vendor_id")
    val abTestVendorId: String? = null,
    @SerialName("placement_id")
    val placementId: String? = null,
    @SerialName("placement_vendor_id")
    val placementVendorId: String? = null,
    @SerialName("audience_id")
    val audienceId: String? = null,
    @SerialName("audience_vendor_id")
    val audienceVendorId: String? = null,
    @SerialName("is_fallback")
    val isFallback: Boolean? = null,
    @SerialName("has_paywall")
    val hasPaywall: Boolean? = null,
    @SerialName("is_client")
    val isClient: Boolean? = null,
    @SerialName("content_id")
    val contentId: String? = null,
    val plans: List<PLYPresentationPlan>? = null,
    val metadata: JsonObject? = null,
    @SerialName("header_button")
    val headerButton: HeaderButton? = null,
    @SerialName("back_button")
    val backButton: HeaderButton? = null,
    @SerialName("is_markdown_enabled")
    val isMarkdownEnabled: Boolean? = null,
    val selects: List<Select>? = null,
    val flow: Flow? = null,
    @SerialName("display_mode")
    val displayMode: PLYTransition? = null,
    val connections: List<PLYConnection>? = null,
    @SerialName("assets_to_prefetch")
    val assetsToPrefetch: List<PLYAsset>? = null
)
