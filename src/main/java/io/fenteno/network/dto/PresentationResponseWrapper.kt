/*
 * Serializable envelope; presentation becomes null when absent from the input.
 */
package io.fenteno.network.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class PresentationResponseWrapper(
    val presentation: PresentationResponse? = null,
)
