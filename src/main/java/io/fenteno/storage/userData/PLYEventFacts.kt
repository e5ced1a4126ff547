package io.fenteno.storage.userData

/**
 * What a presentation event tells storage: which screen, placement, A/B test and campaign it was,
 * and whether it was a display or a dismissal.
 */
internal data class PLYEventFacts(
    val displayed: Boolean,
    val internalPresentationId: String? = null,
    val internalPlacementId: String? = null,
    val internalAbTestId: String? = null,
    val internalAbTestVariantId: String? = null,
    val internalCampaignId: String? = null,
)
