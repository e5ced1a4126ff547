/*
 * Keeps styles keyed by state value and resolves the current state's style, falling back to the
 * normal entry, then DefaultStyle.
 */
package io.fenteno.internal.presentation.models

import io.fenteno.ext.ComponentState
import kotlinx.serialization.Serializable

@Serializable
abstract class Styled {
    private var styles: Map<String, Style>? = null
    var state: ComponentState = ComponentState.normal

    open fun defaultStyle(): Style {
        return styles?.get(ComponentState.normal.value) ?: DefaultStyle() // Must not return null
    }

    fun hasState(state: ComponentState): Boolean {
        // Unlike style(), reports only explicit entries, without fallback.
        return styles?.get(state.value) != null
    }

    open fun style(): Style {
        return styles?.get(state.value) ?: defaultStyle()
    }
}
