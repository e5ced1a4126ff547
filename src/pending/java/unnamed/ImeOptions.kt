/*
 * Holds the keyboard settings for a text field. Equality is the data class default over its six
 * fields. hashCode and toString are written out by hand to also account for a platform options
 * slot that is always null here.
 */
package unnamed

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

data class ImeOptions(
    val singleLine: Boolean,
    val capitalization: KeyboardCapitalization,
    val autoCorrect: Boolean,
    val keyboardType: KeyboardType,
    val imeAction: ImeAction,
    val hintLocales: LocaleList2,
) {

    /**
     * Folds the fields with the usual 31 multiplier in declaration order. The bare multiply stands
     * for the null platform slot adding 0, so values that are equal still hash equal.
     */
    override fun hashCode(): Int {
        var result = singleLine.hashCode()
        result = 31 * result + capitalization.hashCode()
        result = 31 * result + autoCorrect.hashCode()
        result = 31 * result + keyboardType.hashCode()
        result = 31 * result + imeAction.hashCode()
        // platform IME options are always null and hash to 0
        result = 31 * result
        return 31 * result + hintLocales.hashCode()
    }

    override fun toString(): String =
        "ImeOptions(singleLine=$singleLine, capitalization=$capitalization, autoCorrect=$autoCorrect, " +
            "keyboardType=$keyboardType, imeAction=$imeAction, platformImeOptions=null, hintLocales=$hintLocales)"

    /**
     * Shared default instance: single line off, autocorrect on, and empty hint locales.
     */
    companion object {
        /** The default IME options */
        val DEFAULT = ImeOptions(
            false,
            KeyboardCapitalization(0),
            true,
            KeyboardType(1),
            ImeAction(1),
            LocaleList2.Empty
        )
    }
}
