package io.fenteno.views.presentation

import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.models.Presentation
import io.fenteno.models.presentation.PLYPresentationRequest

/**
 * What a shown presentation's actions run with: the presentation, the request it was shown
 * for and the public handle the app holds.
 */
data class PresentationProperties(
    val presentation: Presentation,
    val request: PLYPresentationRequest,
    val loaded: PLYPresentationBase.Loaded,
)
