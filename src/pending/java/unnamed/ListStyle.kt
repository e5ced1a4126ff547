/*
 * Holds the optional list styling values: indents, item spacing, and the marker builders for
 * ordered and unordered lists. equals, hashCode and toString are written by hand over all five
 * fields, so it behaves like a value type. DEFAULT leaves every field null.
 */
package unnamed

class ListStyle(
    val markerIndent: TextUnit?,
    val contentsIndent: TextUnit?,
    val itemSpacing: TextUnit?,
    val orderedMarkers: ((ContentModel) -> ComposeBlock)?,
    val unorderedMarkers: ((ContentModel) -> ContentSlot2)?,
) {
    companion object {
        val DEFAULT = ListStyle(
            markerIndent = null,
            contentsIndent = null,
            itemSpacing = null,
            orderedMarkers = null,
            unorderedMarkers = null,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListStyle) return false

        if (markerIndent != other.markerIndent) return false
        if (contentsIndent != other.contentsIndent) return false
        if (itemSpacing != other.itemSpacing) return false
        // The marker builders are compared with their own equals. Two styles match only if they
        // hold equal function objects.
        if (orderedMarkers != other.orderedMarkers) return false
        if (unorderedMarkers != other.unorderedMarkers) return false


        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0, so DEFAULT hashes to 0. With only markerIndent set, the
        // hash is markerIndent's hash times 31^4.
        var result = markerIndent?.hashCode() ?: 0
        result = 31 * result + (contentsIndent?.hashCode() ?: 0)
        result = 31 * result + (itemSpacing?.hashCode() ?: 0)
        result = 31 * result + (orderedMarkers?.hashCode() ?: 0)
        result = 31 * result + (unorderedMarkers?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ListStyle(" +
                "markerIndent=$markerIndent, " +
                "contentsIndent=$contentsIndent, " +
                "itemSpacing=$itemSpacing, " +
                "orderedMarkers=$orderedMarkers, " +
                "unorderedMarkers=$unorderedMarkers" +
                ")"
    }
}
