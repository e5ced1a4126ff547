/*
 * Closed set of presentation lifecycle states: four internal singleton progress states, plus
 * dismissal and failure states that carry their outcome or error.
 */
package io.fenteno.ext.presentation

import io.fenteno.models.PLYError

/**
 * Describes the state of a presentation
 */
sealed class PLYPresentationState {

    internal object Idle : PLYPresentationState()

    internal object Loading : PLYPresentationState()

    internal object Loaded : PLYPresentationState()

    internal object Displayed : PLYPresentationState()

    data class Dismissed(val outcome: PLYPresentationOutcome): PLYPresentationState()
    data class Error(val error: PLYError): PLYPresentationState()
}
