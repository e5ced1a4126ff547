/*
 * Holds optional dark and light background gradients and picks one by the dark-mode setting.
 */
package io.fenteno.internal.presentation.models

import io.fenteno.managers.PLYPresentationManager
import kotlinx.serialization.Serializable

@Serializable
data class Gradients(
    val dark: BackgroundGradient? = null,
    val light: BackgroundGradient? = null
) {
    fun color() : BackgroundGradient? {
        return if (PLYPresentationManager.isDarkModeEnabled()) {
            // Falls back to light when dark is null, but light mode never falls back to dark, so
            // the result may be null.
            dark ?: light
        } else {
            light
        }
    }
}
