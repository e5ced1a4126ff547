/*
 * Impression-cap units; the only entry carries a value string equal to the name it serializes
 * under.
 */
package io.fenteno.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class ImpressionUnit(public val value: String) {
    @SerialName("displays")
    DISPLAYS("displays")
}
