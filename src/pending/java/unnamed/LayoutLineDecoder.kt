/*
 * Works out a text range that reaches one node width forward (decodeRow) or backward
 * (decodeColumn) from an index, using the paragraph's line metrics. Each range ends at an offset
 * chosen by getLineBoundary and is handed to storePoints. layoutResult and node are lateinit, so
 * both must be assigned before either decode call. If reading the node bounds throws
 * IllegalStateException, the call returns null.
 */
package unnamed

class LayoutLineDecoder : BarcodeDecoder() {
    lateinit var layoutResult: CacheValue
    lateinit var node: d7k

    override fun decodeRow(index: Int): IntArray? {
        if (text.length <= 0 || index >= text.length) return null
        // A negative index clamps to 0, so -3 starts the range at offset 0.
        val minStart = if (index <= 0) 0 else index
        val width = try {
            val size = node.bounds
            Math.round(size.right - size.left)
        } catch (ignored: IllegalStateException) {
            return null
        }
        val startLine = layoutResult.paragraph.getLineForOffset(minStart)
        val rightMargin = layoutResult.paragraph.getLineRight(startLine) + width
        // If the start line's right edge plus the width is still short of the last line's right
        // edge, the end is the line before the one found at that position. Otherwise the range
        // runs to the last line.
        val endLine = (if (rightMargin < layoutResult.paragraph.getLineRight(layoutResult.paragraph.lineCount - 1)) {
            layoutResult.paragraph.getLineForVerticalPosition(rightMargin)
        } else {
            layoutResult.paragraph.lineCount
        }) - 1
        val bestEndIndex = getLineBoundary(endLine, ltrDirection) + 1
        return storePoints(minStart, bestEndIndex)
    }

    override fun decodeColumn(index: Int): IntArray? {
        if (text.length <= 0 || index <= 0) return null
        // An index past the end clamps to text.length.
        val maxEnd = if (text.length <= index) text.length else index
        val width = try {
            val size = node.bounds
            Math.round(size.right - size.left)
        } catch (ignored: IllegalStateException) {
            return null
        }
        val endLine = layoutResult.paragraph.getLineForOffset(maxEnd)
        val leftMargin = layoutResult.paragraph.getLineRight(endLine) - width
        val startLine = if (leftMargin > 0) layoutResult.paragraph.getLineForVerticalPosition(leftMargin) else 0
        // When the range ends at the text end and spans more than one line, its start moves down
        // one line.
        val lineIndex = if (maxEnd == text.length && startLine < endLine) startLine + 1 else startLine
        val bestStartIndex = getLineBoundary(lineIndex, rtlDirection)
        return storePoints(bestStartIndex, maxEnd)
    }

    fun getLineBoundary(
        lineIndex: Int,
        direction: AnchorDirection
    ): Int {
        val lineOfOffset = layoutResult.lineForOffset(lineIndex)
        val lineDirection = layoutResult.directionForLine(lineOfOffset)
        // When the requested direction differs from the line's direction, the result comes from
        // lineForOffset; otherwise it is the line's end offset minus one.
        return if (direction != lineDirection) {
            layoutResult.lineForOffset(lineIndex)
        } else {
            layoutResult.paragraph.getLineEndOffset(lineIndex, false) - 1
        }
    }

    companion object {
        val rtlDirection = AnchorDirection.Rtl
        val ltrDirection = AnchorDirection.Ltr
        var sInstance: LayoutLineDecoder? = null
    }
}
