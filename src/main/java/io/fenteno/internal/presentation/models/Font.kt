/*
 * Serializable font settings in which every field is optional and defaults to null.
 */
package io.fenteno.internal.presentation.models

import kotlinx.serialization.Serializable

@Serializable
internal data class Font(
    val size: Float? = null,
    val weight: String? = null,
    val name: String? = null,
)
