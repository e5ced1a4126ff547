package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Compose's TextFieldValue for the Java code, which can't call its constructors (they take a
 * TextRange): the text ("" when none) and its selection as IntPacker packs a TextRange (start in the
 * high 32 bits, end in the low).
 */
object TextFieldValues {
    @JvmStatic
    fun of(text: String?, selection: Long): TextFieldValue =
        TextFieldValue(text ?: "", TextRange((selection shr 32).toInt(), selection.toInt()))
}
