/*
 * Describes how a presentation appears: transition type (fullscreen by default), optional width,
 * height and background colors, and whether it can be dismissed.
 */
package io.fenteno.views.presentation.models

import android.os.Parcelable
import io.fenteno.internal.presentation.models.Colors
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parcelable and serializable; every property has a default, so keys missing from serialized input
 * decode to those defaults.
 */
@Parcelize
@Serializable
data class PLYTransition(
    val type: PLYTransitionType = PLYTransitionType.FULLSCREEN,
    val width: PLYTransitionDimension? = null,
    val height: PLYTransitionDimension? = null,
    @SerialName("height_percentage")
    @Deprecated(message = "")
    val heightPercentage: Float? = null,
    @SerialName("background_colors")
    val backgroundColors: Colors? = null,
    val dismissible: Boolean = true
) : Parcelable
