/*
 * Turns an HTML string into AnnotatedText and appends it to the builder this object is invoked
 * with. Android's Html parser first produces Spanned text, using the API 24 mode on newer releases
 * and the deprecated call on older ones, with ContentTagHandlers.contentTagHandler receiving tags
 * the parser doesn't know. The parsed text is copied into a separate builder. Each platform span
 * is then turned into a SpanStyle, a paragraph-level annotation, a string annotation or a link
 * over the same range. AbsoluteSizeSpan and span types that match no branch add nothing. Only the
 * finished text is appended to the caller's builder.
 */
package unnamed

import androidx.compose.ui.text.AnnotationSpan
import androidx.compose.ui.text.Bullet
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.LoadedFontFamily
import androidx.compose.ui.text.platform.AndroidTypeface
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent

import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Layout
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

class HtmlSpanApplier(val html: String) : (AnnotatedText.Builder) -> Unit {
    override fun invoke(builder: AnnotatedText.Builder) {
        // The leading marker tag is unknown to the Html parser, so it is passed to the content tag
        // handler before any of the real content.
        builder.appendHtml(
            html = "<ContentHandlerReplacementTag />$html",
        )
    }

    private fun AnnotatedText.Builder.appendHtml(
        html: String,
    ) {
        val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            // FROM_HTML_MODE_COMPACT separates block-level elements with single line breaks rather
            // than blank lines.
            HtmlApi24.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, ContentTagHandlers.contentTagHandler)
        else
            @Suppress("deprecation")
            Html.fromHtml(html, null, ContentTagHandlers.contentTagHandler)

        // The parsed text gets its own builder; its spans are converted onto it before it is appended
        val spannedBuilder = AnnotatedText.Builder(spanned.length)
        // A parse result that already is an AnnotatedText keeps its own annotations; otherwise
        // only the characters are copied, and the spans are converted by the loop below.
        if ((spanned as Any) is AnnotatedText) {
            spannedBuilder.append(spanned as AnnotatedText)
        } else {
            spannedBuilder.text.append(spanned)
        }

        with(spannedBuilder) {
            // Asking for Any spans over the full length returns every span attached to the parsed
            // text, whatever its type.
            spanned.getSpans(0, text.length, Any::class.java).forEach { span ->
                val packedRange = IntPacker.pack(spanned.getSpanStart(span), spanned.getSpanEnd(span))
                // The packed range is read back with the start in the upper 32 bits and the end in
                // the lower 32 bits.
                val start = (packedRange shr 32).toInt()
                val end = (packedRange and 0xffffffffL).toInt()
                when (span) {
                    is AbsoluteSizeSpan -> {}
                    is AlignmentSpan -> {
                        // NORMAL and OPPOSITE follow the text direction, so they become Start and
                        // End; any other alignment value leaves the alignment unspecified.
                        val style = ParagraphStyle(
                            textAlign = when (span.alignment) {
                                Layout.Alignment.ALIGN_CENTER -> TextAlign.Center
                                Layout.Alignment.ALIGN_NORMAL -> TextAlign.Start
                                Layout.Alignment.ALIGN_OPPOSITE -> TextAlign.End
                                else -> TextAlign.Unspecified
                            },
                        )
                        // Paragraph styles are recorded as raw ranges in annotations rather than
                        // through addStyle.
                        annotations.add(
                            AnnotatedText.Builder.Range(
                                item = style,
                                start = start,
                                end = end,
                            )
                        )
                    }

                    is AnnotationSpan -> {
                        // The span's tag is kept on the range, so the string annotation can later
                        // be looked up by that tag.
                        annotations.add(
                            AnnotatedText.Builder.Range(
                                item = StringAnnotation(span.annotation),
                                start = start,
                                end = end,
                                tag = span.tag,
                            )
                        )
                    }

                    is BackgroundColorSpan -> {
                        // The platform ARGB color int is wrapped as a Compose Color.
                        addStyle(
                            style = SpanStyle(
                                background = Color(span.backgroundColor),
                            ),
                            start = start,
                            end = end,
                        )

                    }

                    is BulletSpanWithLevel -> {
                        // The indent grows linearly with the nesting level: level 2 indents both
                        // the first and the following lines by twice Bullet.DefaultIndentation,
                        // and level 0 gives no indent.
                        val indentation = Bullet.DefaultIndentation * span.indentationLevel
                        annotations.add(
                            AnnotatedText.Builder.Range(
                                item = ParagraphStyle(
                                    textIndent = TextIndent(indentation, indentation),
                                ),
                                start = start,
                                end = end,
                            )
                        )
                        // The bullet itself is stored as a second range over the same span,
                        // separate from the indent.
                        annotations.add(
                            AnnotatedText.Builder.Range(
                                item = span.bullet,
                                start = start,
                                end = end,
                            )
                        )
                    }

                    is ForegroundColorSpan -> {
                        addStyle(
                            style = SpanStyle(
                                color = Color(span.foregroundColor),
                            ),
                            start = start,
                            end = end,
                        )
                    }

                    is RelativeSizeSpan -> {
                        // The relative factor becomes an em size, so a sizeChange of 1.5 gives
                        // 1.5.em, which scales with the surrounding font size.
                        addStyle(
                            style = SpanStyle(
                                fontSize = span.sizeChange.em,
                            ),
                            start = start,
                            end = end,
                        )
                    }

                    is StrikethroughSpan -> {
                        addStyle(
                            style = SpanStyle(
                                textDecoration = TextDecoration.LineThrough,
                            ),
                            start = start,
                            end = end,
                        )
                    }

                    is StyleSpan -> {
                        // Only the three bold and italic combinations are mapped; NORMAL or any
                        // other value gives null, and no style is added for that span.
                        val spanStyle = when (span.style) {
                            Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                            Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                            Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                            else -> null
                        }

                        spanStyle?.let {
                            addStyle(
                                style = it,
                                start = start,
                                end = end,
                            )
                        }
                    }

                    is SubscriptSpan -> {
                        // The -0.5 and 0.5 shifts match the values of Compose's own
                        // BaselineShift.Subscript and BaselineShift.Superscript.
                        addStyle(
                            style = SpanStyle(
                                baselineShift = BaselineShift(-0.5f),
                            ),
                            start = start,
                            end = end,
                        )
                    }

                    is SuperscriptSpan -> {
                        addStyle(
                            style = SpanStyle(
                                baselineShift = BaselineShift(0.5f),
                            ),
                            start = start,
                            end = end,
                        )
                    }

                    is TypefaceSpan -> {
                        // Generic family names map straight to Compose's generic families. A null
                        // or empty name yields null, which leaves the font family unset in the
                        // added style.
                        val fontFamily = when (span.family) {
                            FontFamily.SansSerif.name -> FontFamily.SansSerif
                            FontFamily.Monospace.name -> FontFamily.Monospace
                            FontFamily.Serif.name -> FontFamily.Serif
                            FontFamily.Cursive.name -> FontFamily.Cursive
                            else -> span.family?.takeIf {
                                it.isNotEmpty()
                            }?.let {
                                // Typeface.create falls back to the default typeface when it
                                // doesn't know a name, so a match with either form of the default
                                // means the name wasn't found.
                                val typeface = Typeface.create(it, Typeface.NORMAL)
                                val noTypeface = typeface == Typeface.DEFAULT
                                        || typeface == Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)

                                if (!noTypeface) {
                                    LoadedFontFamily(
                                        AndroidTypeface(typeface),
                                    )
                                } else null
                            }
                        }

                        addStyle(
                            style = SpanStyle(
                                fontFamily = fontFamily,
                            ),
                            start = start,
                            end = end,
                        )
                    }

                    is UnderlineSpan -> {
                        addStyle(
                            style = SpanStyle(
                                textDecoration = TextDecoration.Underline,
                            ),
                            start = start,
                            end = end,
                        )
                    }

                    is URLSpan -> {
                        // A URLSpan with a null url is skipped. Otherwise the link is added with
                        // no custom styles and no interaction listener.
                        span.url?.let {
                            addLink(
                                clickable = LinkAnnotation.Url(it, null, null),
                                start = start,
                                end = end,
                            )
                        }
                    }
                }
            }
        }

        // The converted text reaches the caller's builder only here, after every span has been
        // processed.
        append(spannedBuilder.toAnnotatedText())
    }
}
