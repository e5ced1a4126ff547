/*
 * Finds word spans in the inherited text around a caret with a BreakIterator: decodeRow searches
 * forward for a span that starts on a word character, decodeColumn searches backward for one that
 * ends at a word end, and both pass the bounds to storePoints; impl must be set before either
 * runs.
 */
package unnamed

import java.text.BreakIterator

class WordSegmenter : BarcodeDecoder() {

    companion object {
        var instance: WordSegmenter? = null
    }

    lateinit var impl: BreakIterator

    @Override
    override fun decodeRow(caretPosition: Int): IntArray? {
        // Negative carets start at 0; empty text, or a caret at or past the end, yields null.
        if (text.length == 0 || caretPosition >= text.length) return null
        var offset = if (caretPosition < 0) 0 else caretPosition
        while (true) {
            if (isWordChar(offset) || isWordChar(offset) && (offset == 0 || !isWordChar(offset - 1))) {
                val finish = impl.following(offset)
                return if ((finish == BreakIterator.DONE || !isWordEnd(finish))) null else storePoints(offset, finish)
            }
            offset = impl.following(offset)
            if (offset == BreakIterator.DONE) return null
        }
    }

    @Override
    override fun decodeColumn(caretPosition: Int): IntArray? {
        val len = text.length
        if (len <= 0 || caretPosition <= 0) return null
        // Carets past the end are clamped to the length, and the start that is found must begin a
        // word.
        var offset = if (caretPosition > len) len else caretPosition
        while (true) {
            if (offset <= 0 || isWordChar(offset - 1) || isWordEnd(offset)) {
                val start = impl.preceding(offset)
                return if (start == BreakIterator.DONE || !isWordChar(start) || start != 0 && isWordChar(start - 1)) null else storePoints(start, offset)
            }
            offset = impl.preceding(offset)
            if (offset == BreakIterator.DONE) return null
        }
    }

    /**
     * In "ab cd", offsets 2 and 5 are word ends, while 1 is not.
     */
    fun isWordEnd(offset: Int): Boolean {
        return offset > 0 && isWordChar(offset - 1) && (offset == text.length || !isWordChar(offset))
    }

    fun isWordChar(index: Int): Boolean {
        return index >= 0 && index < text.length
            && Character.isLetterOrDigit(text.codePointAt(index))
    }
}
