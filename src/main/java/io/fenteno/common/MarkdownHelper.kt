/*
 * Turns inline markdown in a SpannableStringBuilder into Android text spans. It handles one
 * markdown type at a time, in enum order: link, bold, italic, then strikethrough. For each type,
 * applyMarkdownSpan spans the captured content and records the delimiter ranges, then deletes
 * those ranges, so later passes see already shortened text. Escape backslashes are stripped at the
 * very end.
 */
package io.fenteno.common

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.widget.TextView
import java.util.regex.Pattern

internal object MarkdownHelper {
    internal fun applyMarkdownSpan(spannable: SpannableStringBuilder, markdownType: MarkdownType, view: TextView) {
        val matcher = Pattern.compile(markdownType.regex).matcher(spannable)
        val tagsToRemove = mutableListOf<Pair<Int, Int>>()

        while (matcher.find()) {
            val start = matcher.start(1)
            val end = matcher.end(1)

            if (markdownType == MarkdownType.LINK) {
                val linkText = matcher.group(1)
                val linkUrl = matcher.group(2)

                view.movementMethod = LinkMovementMethod.getInstance()

                spannable.setLinkSpan(linkText, linkUrl, start, end)

                // For "[Go](u)" at index 0, the ranges 0..1, 3..4 and 4..7 remove "[", "]" and
                // "(u)", leaving only "Go" with the link and underline spans.
                tagsToRemove.add(Pair(matcher.start(), matcher.start() + 1))
                tagsToRemove.add(Pair(matcher.end(1), matcher.end(1) + 1))
                tagsToRemove.add(Pair(matcher.start(2) - 1, matcher.end(2) + 1))
            } else {
                val content = matcher.group(1) ?: ""
                // Blank content such as "** **" is removed entirely, with its delimiters and
                // spaces, and gets no span.
                if (content.isBlank()) {
                    tagsToRemove.add(Pair(matcher.start(), matcher.end()))
                    continue
                }

                // Handle markdown tags
                tagsToRemove.add(Pair(matcher.start(), matcher.start() + markdownType.tagLength))
                tagsToRemove.add(Pair(matcher.end() - markdownType.tagLength, matcher.end()))

                // Apply spans based on markdown type
                when (markdownType) {
                    MarkdownType.BOLD -> {
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    MarkdownType.ITALIC -> {
                        spannable.setSpan(
                            StyleSpan(Typeface.ITALIC),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    MarkdownType.STRIKETHROUGH -> {
                        spannable.setSpan(
                            StrikethroughSpan(),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    else -> {}
                }
            }
        }

        // Ranges are recorded in ascending order because matches are found left to right. Deleting
        // from the last range first keeps the earlier offsets valid, and the spans already set
        // move with each deletion.
        tagsToRemove.asReversed().forEach { (start, end) ->
            spannable.delete(start, end)
        }
    }

    fun parse(spannable: SpannableStringBuilder, view: TextView) {
        for (type in MarkdownType.values()) {
            applyMarkdownSpan(spannable, type, view)
        }
        // Escapes are removed last because the patterns use the backslashes, through lookbehinds,
        // to skip escaped delimiters.
        removeEscapeCharacters(spannable)
    }

    /**
     * A pair of backslashes collapses to one, and the index then moves past the survivor so it
     * cannot escape the next character. A single backslash before *, _ or ~ is deleted without
     * advancing, which keeps that character as plain text.
     */
    internal fun removeEscapeCharacters(spannable: SpannableStringBuilder) {
        var i = 0
        while (i < spannable.length) {
            if (spannable[i] == '\\' && i + 1 < spannable.length && spannable[i + 1] == '\\') {
                spannable.delete(i, i + 1) // Collapse a double backslash into one and skip it
                i++
            } else if (spannable[i] == '\\' && i + 1 < spannable.length && spannable[i + 1].isMarkdownChar()) {
                spannable.delete(i, i + 1) // Remove single backslash if before markdown char
            } else {
                i++
            }
        }
    }
}
