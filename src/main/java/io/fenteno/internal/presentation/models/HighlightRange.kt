/*
 * Serializable pair of integer bounds with value equality; nothing here enforces an order between
 * start and end.
 */
package io.fenteno.internal.presentation.models

import kotlinx.serialization.Serializable

@Serializable
class HighlightRange(
    val start: Int,
    val end: Int
) {
    override fun toString(): String {
        return "HighlightRange(start=$start, end=$end)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HighlightRange) return false

        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    /**
     * Folds start and end with the multiplier 31: start=2, end=5 gives 31*2+5=67.
     */
    override fun hashCode(): Int {
        var result = start
        result = 31 * result + end
        return result
    }
}
