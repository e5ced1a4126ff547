/*
 * Immutable quick-reply option whose equality and hash both cover id, text, color and
 * backgroundColor.
 */
package unnamed

import androidx.annotation.ColorInt

class QuickReplyOptionState(@ColorInt val color : Int, val id: String, val text: String, @ColorInt val backgroundColor : Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuickReplyOptionState) return false
        if (id != other.id) return false
        if (text != other.text) return false
        if (color != other.color) return false
        return backgroundColor == other.backgroundColor
    }

    /**
     * Starts from the id hash and folds in text, then the two color ints, multiplying by 31 each
     * step; Int overflow just wraps, so any color value is accepted.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + text.hashCode()
        result = result * 31 + color
        return result * 31 + backgroundColor
    }

    override fun toString(): String =
        "QuickReplyOptionState(id=$id, text=$text, color=$color, backgroundColor=$backgroundColor)"
}
