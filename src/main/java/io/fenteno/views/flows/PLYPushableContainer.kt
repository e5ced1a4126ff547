package io.fenteno.views.flows

import io.fenteno.ext.presentation.PLYPresentationBase

/**
 * A flow container (sheet or dialog) that can push the next steps inside itself.
 */
internal interface PLYPushableContainer {
    val pushedStepCount: Int
    val isDismissible: Boolean
    fun pushStep(presentation: PLYPresentationBase.Loaded)
    fun popPushedStep(): Boolean
}
