/*
 * A serializable, parcelable pair of color strings, one for dark mode and one for light. color()
 * picks between them based on the presentation manager's current mode.
 */
package io.fenteno.internal.presentation.models

import android.os.Parcel
import android.os.Parcelable
import io.fenteno.managers.PLYPresentationManager
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Colors(
    private val dark: String? = null,
    private val light: String? = null,
) : Parcelable {
    /**
     * In dark mode, a null dark value falls back to light. Outside dark mode, light is returned
     * even when it is null.
     */
    fun color(): String? = PLYPresentationManager.isDarkModeEnabled()
        .takeIf { it }
        ?.let { dark }
        ?: light
}
