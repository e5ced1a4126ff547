/*
 * Helpers for markdown parsing: checking for delimiter characters, and attaching a tappable,
 * underlined link span to a text range.
 */
package io.fenteno.common

import android.graphics.Color
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import io.fenteno.ext.ActionType
import io.fenteno.internal.presentation.models.Action
import kotlinx.coroutines.launch

/**
 * These are the characters whose preceding backslash removeEscapeCharacters deletes.
 */
fun Char.isMarkdownChar(): Boolean {
    return this == '*' || this == '_' || this == '~'
}

/**
 * Does nothing if text or url is null. Otherwise it covers start..end with a clickable span and an
 * underline span. text is only checked for null and never used.
 */
fun Spannable.setLinkSpan(text: String?, url: String?, start: Int, end: Int) {
    text?.let { linkText ->
        url?.let { link ->
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // A click launches a navigate Action with the url in fentenoScope.
                        fentenoScope.launch {
                            val action = Action(
                                type = ActionType.navigate,
                                url = url
                            )
                            action.start()
                        }
                    }

                    // Not calling super leaves the text color and underline unchanged, so the
                    // UnderlineSpan below supplies the underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.linkColor = Color.parseColor("#00FFFFFF")  // 00 alpha in hex is transparent
                        ds.bgColor = Color.parseColor("#00FFFFFF")
                    }
                },
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpan(
                UnderlineSpan(),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
