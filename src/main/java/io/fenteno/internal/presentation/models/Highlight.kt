/*
 * Serializable model tagged "highlight", holding an optional range and a tap action read from the
 * "on_tap" key; both default to null, so either may be absent.
 */
package io.fenteno.internal.presentation.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("highlight")
class Highlight(
    val range: HighlightRange? = null,
    @SerialName("on_tap")
    val action: Action? = null
) : Styled() {

    override fun toString(): String {
        return "Highlight(range=$range, action=$action)"
    }

    /**
     * Only range and action are compared, and hashCode uses the same two fields, so equal
     * highlights also hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Highlight) return false

        if (range != other.range) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = range?.hashCode() ?: 0
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }
}
