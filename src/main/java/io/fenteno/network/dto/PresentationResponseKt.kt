/*
 * Turns a deserialized PresentationResponse into the domain Presentation. It copies most fields as
 * they are and fills defaults for a few nullable ones: preview false, version 1, height 0,
 * markdown false, and an empty prefetch list. It ends with two positional arguments: a freshly
 * generated random UUID string and null.
 */
package io.fenteno.network.dto

import io.fenteno.models.Presentation
import java.util.UUID

internal fun PresentationResponse.toDomain(): Presentation {
    // A null id throws IllegalArgumentException, so no Presentation is ever built without one.
    val presentationId = id ?: throw IllegalArgumentException("Presentation missing required field: id")

    // For example, a response with null version and height yields version 1 and height 0. Each
    // call draws a new UUID, so converting the same response twice gives objects that differ in
    // that argument.
    return Presentation(
        id = presentationId,
        vendorId = vendorId,
        backgroundColor = backgroundColor,
        backgroundColors = backgroundColors,
        closeButtonColor = closeButtonColor,
        closeButtonColors = closeButtonColors,
        defaultPlanVendorId = defaultPlanVendorId,
        defaultPresentationVendorId = defaultPresentationVendorId,
        closeButtonVisible = isCloseButtonVisible,
        language = language,
        root = root,
        rootLandscape = rootLandscape,
        isPreview = preview ?: false,
        previewInfo = previewInfo,
        version = version ?: 1,
        height = height ?: 0,
        campaignId = campaignId,
        campaignVendorId = campaignVendorId,
        abtestId = abTestId,
        abtestVariantId = abTestVariantId,
        abtestVariantVendorId = abTestVariantVendorId,
        abtestVendorId = abTestVendorId,
        placementId = placementId,
        placementVendorId = placementVendorId,
        audienceId = audienceId,
        audienceVendorId = audienceVendorId,
        isFallback = isFallback,
        hasPaywall = hasPaywall,
        isClient = isClient,
        contentId = contentId,
        plans = plans,
        metadata = metadata,
        headerButton = headerButton,
        backButton = backButton,
        isMarkdownEnabled = isMarkdownEnabled ?: false,
        selects = selects,
        flow = flow,
        displayMode = displayMode,
        connections = connections,
        assetsToPrefetch = assetsToPrefetch ?: emptyList(),
        UUID.randomUUID().toString(),
        null,
    )
}
