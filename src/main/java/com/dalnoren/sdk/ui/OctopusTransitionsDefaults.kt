/*
 * Holds one instance of each transition style and maps a destination class to the style that lists
 * it.
 */
package com.dalnoren.sdk.ui

import kotlin.reflect.KClass

data class OctopusTransitionsDefaults(
    val horizontal: OctopusTransitions = OctopusTransitions.Horizontal(),
    val vertical: OctopusTransitions = OctopusTransitions.Vertical(),
    val fade: OctopusTransitions = OctopusTransitions.Fade(),
) {
    fun findTransitions(reference: KClass<*>): OctopusTransitions =
        listOf(horizontal, vertical, fade).first {
            it.destinations.contains(reference)
        }
}
