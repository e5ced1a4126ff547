/*
 * Used as a fold step, it joins elements with commas: "" then A gives "A", then B gives "A, B".
 */
package unnamed

import androidx.compose.ui.Modifier

object ContextFormatter
    : (String, Modifier.Element) -> String {
    override fun invoke(
        acc: String,
        element: Modifier.Element,
    ): String {
        if (acc.isEmpty()) return element.toString()
        return "$acc, $element"
    }
}
