/*
 * Carries one SpanStyle for link text, with data-class equality and copying.
 */
package unnamed

import androidx.compose.ui.text.SpanStyle

data class HtmlTextStyle(
    val linkTextStyle: SpanStyle
)
