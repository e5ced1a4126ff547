/*
 * Sealed serializable base for stacks, adding optional gap and distribution to parent components.
 */
package io.fenteno.internal.presentation.models

import kotlinx.serialization.Serializable

@Serializable
sealed class Stack: ParentComponent() {
    val gap: Float? = null
    val distribution: String? = null
}
