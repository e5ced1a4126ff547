/*
 * Lists the states a component can be styled for, serialized by lowercase name.
 */
package io.fenteno.ext

import kotlinx.serialization.Serializable

@Serializable
enum class ComponentState(val value: String) {
    normal("normal"),
    selected("selected"),
    disabled("disabled")
}
