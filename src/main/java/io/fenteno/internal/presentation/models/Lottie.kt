package io.fenteno.internal.presentation.models

import io.fenteno.ext.ComponentState
import io.fenteno.managers.PLYPresentationManager
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a "lottie" entry missing any key still decodes, and callers
 * must handle a null URL, repeat or zoomToFill.
 */
@Serializable
@SerialName("lottie")
internal data class Lottie(

    @SerialName("animation_url")
    private val animationUrl: String? = null,
    @SerialName("dark_animation_url")
    private val animationUrlDark: String? = null,

    @SerialName("animation_selected_url")
    private val animationSelectedUrl: String? = null,
    @SerialName("dark_animation_selected_url")
    private val animationSelectedUrlDark: String? = null,

    val repeat: Boolean? = null,
    @SerialName("zoom_to_fill")
    val zoomToFill: Boolean? = null,

    ) : io.fenteno.internal.presentation.models.Component() {

    // Uses the dark variant only when one is set and dark mode is on.
    fun animationSelectedUrl(): String? {
        return if (animationSelectedUrlDark != null) {
            if (PLYPresentationManager.isDarkModeEnabled()) animationSelectedUrlDark else animationSelectedUrl
        } else {
            animationSelectedUrl
        }
    }

    // Uses the dark variant only when one is set and dark mode is on.
    fun animationUrl(): String? {
        // Dark mode is read on every call rather than stored, so the returned URL follows the
        // current mode.
        return if (animationUrlDark != null) {
            if (PLYPresentationManager.isDarkModeEnabled()) animationUrlDark else animationUrl
        } else {
            // With no dark URL set, the light URL is returned in either mode, even when it is
            // null.
            animationUrl
        }
    }

}
