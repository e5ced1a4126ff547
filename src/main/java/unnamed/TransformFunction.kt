/*
 * Converts a value by mode: kind 0 turns a list into a snapshot state list, and any other kind
 * parses a language-tag string into a Compose Locale.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.toMutableStateList
import java.util.Locale

class TransformFunction(
  private val kind: Int,
) : (Any) -> Any {
  override fun invoke(value: Any): Any {
    if (kind == 0) {
      return (value as List<*>).toMutableStateList()
    }
    val tag = value as String
    val locale = Locale.forLanguageTag(tag)
    // The warning only prints, so an ill-formed tag still returns a Compose Locale wrapping the
    // undetermined locale.
    if (locale.toLanguageTag() == "und") {
      System.err.println(
          "The language tag $tag is not well-formed. " +
          "Locale is resolved to Undetermined. Note that " +
          "underscore '_' is not a valid subtag delimiter " +
          "and must be replaced with '-'.")
    }
    return androidx.compose.ui.text.intl.Locale(locale)
  }

}
