/*
 * Holds a selection field's settings for kotlinx.serialization; every property has a default, so
 * any JSON key may be missing.
 */
package io.fenteno.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When the JSON omits type, it falls back to UNIQUE.
 */
@Serializable
data class Select(
    val id: String? = null,
    val type: SelectType = SelectType.UNIQUE,
    val options: List<SelectOption>? = null,
    @SerialName("default") val default: List<String>? = null,
    @SerialName("user_attribute") val userAttribute: UserAttribute? = null,
    @SerialName("max_selectable") val maxSelectable: Int? = null,
    @SerialName("validate_on_selection") val validateOnSelection: Boolean = false
) {

}
