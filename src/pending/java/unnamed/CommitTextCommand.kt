/*
 * Inserts committed text into an editing buffer and then places a collapsed cursor relative to
 * that text. The text replaces the active composition if there is one, and otherwise the current
 * selection. Equality, hashing and printing use only the text string and the cursor position.
 */
package unnamed

public class CommitTextCommand(
    private val textHolder: AnnotatedText,
    public val newCursorPosition: Int,
) : TextInputMiddleware {

    public constructor(text: String, newCursorPosition: Int) : this(AnnotatedText(text), newCursorPosition)

    override fun onUpdate(buffer: TextEditingBuffer) {
        // A composition takes priority over the selection, so the selection is left untouched
        // while composing.
        if (buffer.hasComposition()) {
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, textHolder.text)
        } else {
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, textHolder.text)
        }

        // Positive positions count from the end of the inserted text, the others from its start.
        val cursor =
            if (newCursorPosition > 0) {
                // For example, a position of 3 gives buffer.cursor() + 2, and a position of 1
                // leaves the cursor unchanged.
                buffer.cursor() + newCursorPosition - 1
            } else {
                // For example, committing "abc" with position 0 gives buffer.cursor() - 3.
                buffer.cursor() + newCursorPosition - textHolder.text.length
            }

        // Clamping keeps large positive or negative positions inside the buffer, so 0 is the
        // smallest result and the content length is the largest.
        val newCursor = cursor.coerceIn(0, buffer.content.length())
        buffer.setSelection(newCursor, newCursor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommitTextCommand) return false

        return textHolder.text == other.textHolder.text &&
            newCursorPosition == other.newCursorPosition
    }

    override fun hashCode(): Int {
        var result = textHolder.text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String =
        "CommitTextCommand(" +
            "text='${textHolder.text}', " +
            "newCursorPosition=$newCursorPosition" +
            ")"
}
