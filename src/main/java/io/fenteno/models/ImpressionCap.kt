/*
 * Serializable impression cap pairing a unit with a count, defaulting to zero displays.
 */
package io.fenteno.models

import kotlinx.serialization.Serializable

@Serializable
public data class ImpressionCap(
    val unit: ImpressionUnit = ImpressionUnit.DISPLAYS,
    val value: Long = 0
)
