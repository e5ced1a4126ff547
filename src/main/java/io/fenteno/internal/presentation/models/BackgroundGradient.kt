/*
 * Serializable gradient value of optional colour strings and an angle, compared, hashed and
 * printed by both fields.
 */
package io.fenteno.internal.presentation.models

import kotlinx.serialization.Serializable

@Serializable
class BackgroundGradient(
    val colors: List<String>? = null,
    val angle: Float? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackgroundGradient) return false

        if (colors != other.colors) return false
        if (angle != other.angle) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so an instance with both fields null hashes to 0 and equals
        // any other such instance.
        var result = colors?.hashCode() ?: 0
        result = 31 * result + (angle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BackgroundGradient(colors=$colors, angle=$angle)"
    }
}
