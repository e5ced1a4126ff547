/*
 * Finds the segment starting at or after a position, or ending at or before it, from the
 * boundaries of the BreakIterator in impl, and hands both ends to storePoints.
 */
package unnamed

import java.text.BreakIterator

/** Splits text into segments at the boundaries reported by a [BreakIterator]. */
internal class BreakIteratorSegmenter : BarcodeDecoder() {

    /**
     * With boundaries 0, 4 and 9, position 2 walks forward to 4 and yields 4 to 9; a -1 from
     * following means no boundary lies ahead.
     */
    override fun decodeRow(position: Int): IntArray? {
        val textLength = text.length
        if (textLength <= 0) return null
        var currentPosition = position
        if (currentPosition >= textLength) return null

        if (currentPosition < 0) currentPosition = 0

        while (!impl.isBoundary(currentPosition)) {
            currentPosition = impl.following(currentPosition)
            if (currentPosition == -1) return null
        }
        val proceed = impl.following(currentPosition)
        if (proceed == -1) return null

        return storePoints(currentPosition, proceed)
    }

    /**
     * Mirror of decodeRow: with boundaries 0, 4 and 9, position 6 walks back to 4 and yields 0 to
     * 4.
     */
    override fun decodeColumn(position: Int): IntArray? {
        val textLength = text.length
        if (textLength <= 0) return null
        var currentPosition = position
        if (currentPosition <= 0) return null

        if (currentPosition > textLength) currentPosition = textLength

        while (!impl.isBoundary(currentPosition)) {
            currentPosition = impl.preceding(currentPosition)
            if (currentPosition == -1) return null
        }
        val proceed = impl.preceding(currentPosition)
        if (proceed == -1) return null

        return storePoints(proceed, currentPosition)
    }

    lateinit var impl: BreakIterator

    companion object {
        var instance: BreakIteratorSegmenter? = null
    }
}
