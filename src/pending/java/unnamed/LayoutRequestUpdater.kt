/*
 * Pushes new styled text into a host's pending layout. If a pending entry exists and the text
 * differs, it swaps the text; when a layout exists, it also copies every current host setting into
 * that layout and clears its caches. Identical text changes nothing. Without a pending entry it
 * builds a new one with a fresh layout. Every call then refreshes the layout node and invalidates
 * the host.
 */
package unnamed

/**
 * Applies new styled text to the host's pending layout, creating the pending layout when there is
 * none yet, and then invalidates the host node.
 */
class LayoutRequestUpdater(@JvmField val host: TextLayoutHost) : Function1<StyledText, Boolean> {

    override fun invoke(styledText: StyledText): Boolean {
        val host = this.host
        val pending = host.pending
        if (pending != null) {
            // Equal text skips the update, but the refresh and invalidation below still run.
            if (styledText != pending.text) {
                pending.text = styledText
                val textLayout = pending.layout
                if (textLayout != null) {
                    val textStyle = host.textStyle
                    val fontResolver = host.fontResolver
                    val maxLines = host.maxLines
                    val softWrap = host.softWrap
                    val overflow = host.overflow
                    val constraint = host.constraint
                    val placeholders = emptyList<Nothing>()
                    val density = host.density
                    textLayout.text = styledText
                    textLayout.updateStyle(textStyle)
                    textLayout.fontResolver = fontResolver
                    textLayout.maxLines = maxLines
                    textLayout.softWrap = softWrap
                    textLayout.overflow = overflow
                    textLayout.constraint = constraint
                    textLayout.placeholders = placeholders
                    textLayout.density = density
                    // Shifts the existing flags left by two bits and sets the bit of value 2, so
                    // flags of 1 become 6.
                    textLayout.layoutFlags = textLayout.layoutFlags shl 2 or 2L
                    // Cached paragraph, intrinsics and last result are dropped, and cached width
                    // and height are reset to -1.
                    textLayout.cachedParagraph = null
                    textLayout.cachedIntrinsics = null
                    textLayout.cachedWidth = -1
                    textLayout.cachedHeight = -1
                    textLayout.lastResult = null
                }
            }
        } else {
            val created = TextLayoutHost.Pending(host.source, styledText)
            val textLayout = TextLayout(
                styledText,
                host.textStyle,
                host.fontResolver,
                host.maxLines,
                host.softWrap,
                host.overflow,
                host.constraint,
                emptyList(),
                host.density,
            )
            // The new layout takes the density of the node returned by host.requireNode().
            textLayout.applyDensity(host.requireNode().nodeDensity)
            created.layout = textLayout
            host.pending = created
        }
        NodeAccess.layoutNodeOf(host).refreshSemantics()
        NodeAccess.layoutNodeOf(host).refreshMeasurement()
        NodeInvalidator.invalidate(host)
        return true
    }
}
