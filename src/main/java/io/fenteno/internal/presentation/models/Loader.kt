/*
 * Serializable component tagged "loader" whose default style falls back to a width and height of
 * "12".
 */
package io.fenteno.internal.presentation.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("loader")
internal class Loader : Component() {

    override fun defaultStyle(): Style {

        return super.defaultStyle().apply {
            // Setting any one of these four size values skips both defaults.
            if (width == null && maxWidth == null && height == null && maxHeight == null) {
                width = "12"
                height = "12"
            }
        }
    }
}
