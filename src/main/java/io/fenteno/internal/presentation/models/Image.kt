/*
 * Models a serializable image component tagged "image" that holds light and dark URLs for the
 * normal and selected states. Its accessors check the presentation manager's dark-mode flag on
 * every call, so the URL they return can change without rebuilding the object.
 */
package io.fenteno.internal.presentation.models

import io.fenteno.managers.PLYPresentationManager
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("image")
data class Image(
    @SerialName("image_url")
    private val imageUrl: String? = null,
    @SerialName("dark_image_url")
    private val imageUrlDark: String? = null,
    @SerialName("image_selected_url")
    private val imageSelectedUrl: String? = null,
    @SerialName("dark_image_selected_url")
    private val imageUrlSelectedDark: String? = null,
    @SerialName("content_mode")
    val contentMode: String? = null,
    private val sizes: List<ImageSize>? = null

) : Component() {

    // Uses the dark variant only when dark mode is on and one is set.
    fun imageUrl(): String? {
        return imageUrlDark?.takeIf { PLYPresentationManager.isDarkModeEnabled() }
            ?: imageUrl
    }

    /**
     * Same fallback for the selected state; the result is null when neither selected URL applies.
     */
    fun imageUrlSelected(): String? {
        return imageUrlSelectedDark?.takeIf { PLYPresentationManager.isDarkModeEnabled() }
            ?: imageSelectedUrl
    }
}
