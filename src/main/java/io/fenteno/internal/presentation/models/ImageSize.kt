/*
 * Serializable record of a URL with optional width and height, used in Image's sizes list.
 */
package io.fenteno.internal.presentation.models

import kotlinx.serialization.Serializable

@Serializable
data class ImageSize(
    private val url: String? = null,
    private val width: Int? = null,
    private val height: Int? = null
)
