/*
 * Immutable value for a text selection, made of a start and an end anchor plus a flag for whether
 * the handles are crossed.
 */
package unnamed

import androidx.compose.ui.text.style.ResolvedTextDirection

data class TextSelection2(

    val start: AnchorInfo,
    val end: AnchorInfo,
    val handlesCrossed: Boolean
) {
    /**
     * Prints the name Selection rather than TextSelection2, so logged values use the shorter name.
     */
    override fun toString(): String {
        return "Selection(start=$start, end=$end, handlesCrossed=$handlesCrossed)"
    }

    /**
     * One selection end, given by its text direction, character offset and the id of the
     * selectable it lies in.
     */
    data class AnchorInfo(

        val direction: ResolvedTextDirection,
        val offset: Int,
        val selectableId: Long
    ) {
        override fun toString(): String {
            return "AnchorInfo(direction=$direction, offset=$offset, selectableId=$selectableId)"
        }
    }
}
