/*
 * Holds child components; components() skips null entries and returns an empty list if unset.
 */
package io.fenteno.internal.presentation.models

import kotlinx.serialization.Serializable

@Serializable
sealed class ParentComponent : Component() {
    private var components: List<Component?>? = null

    fun components() = components?.filterNotNull() ?: emptyList()
}
