package io.fenteno.models

import io.fenteno.internal.presentation.models.Colors
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The close or back button a presentation's header shows.
 */
@Serializable
data class HeaderButton(
    @SerialName("is_visible") val isVisible: Boolean = true,
    val colors: Colors? = null,
)
