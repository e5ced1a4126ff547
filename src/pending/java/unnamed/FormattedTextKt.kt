/*
 * Composable that renders a content model's rich text. It rebuilds an annotated string by turning
 * format-tagged ranges of the holder's annotated string into span styles or link annotations. It
 * then lays the string out through RichTextLayout inside a MeasuredBox. Holder styles that are
 * InlineFormat become inline content, each given a placeholder sized from a remembered size
 * computed at the current density. The annotated string is remembered per holder, resolved style
 * and metrics; the inline map is remembered per holder only.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
public fun FormattedText(
    contentModel: ContentModel,
    styleHolder: RichTextStyleHolder,
    modifier: Modifier = Modifier,
    onTextLayout: (CacheValue) -> Unit = {},
    softWrap: Boolean = true,
    overflow: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
) {
    val styles = styleHolder.styles
    val resolvedStyle = resolveStyleOf(contentModel).style
    val metrics = metricsFor(contentModel)
    val spannedString = remember(styleHolder, resolvedStyle, metrics) {
        // A model without its own style falls back to the default style before withDefaults is
        // applied; every format below resolves against this result.
        val defaultStringStyle = (resolvedStyle ?: RichTextStringStyle.DEFAULT).withDefaults()
        val builder = ResultPair.Builder()

        with(builder) {
            val unformattedText = styleHolder.annotatedString
            // The plain text is appended first so that the tagged ranges read below index into the
            // same characters in the new string.
            append(unformattedText)

            val styleRanges = unformattedText.rangesFor(
                0,
                unformattedText.text.length,
                RichTextStyleHolder.Format.TAG,
            )
            for (styleRange in styleRanges) {
                // Items under the format tag are cast to String, so a range carrying any other
                // item type throws here.
                val tag = styleRange.item as String
                // Tags without the prefix name a built-in format, prefixed tags name an entry of the holder's styles.
                val styleOrAnnotation = if (!tag.startsWith("format:")) {
                    RichTextStyleHolder.Format.builtIns.value
                        .firstOrNull { it.name == tag }
                } else {
                    // A prefixed tag such as "format:bold" looks up the key "bold" in the holder's
                    // styles; an entry that is not a Format counts as missing.
                    styles[tag.removePrefix("format:")] as? RichTextStyleHolder.Format
                }
                // Unknown built-in names and missing or non-format holder entries are skipped,
                // leaving their ranges unstyled.
                if (styleOrAnnotation == null) continue
                val formatResult = styleOrAnnotation.resolve(defaultStringStyle)

                when (formatResult) {
                    is SpanStyle -> addStyle(formatResult, styleRange.start, styleRange.end)
                    is LinkAnnotation.Url -> addLink(formatResult, styleRange.start, styleRange.end)
                    // A format that resolves to null adds nothing for its range.
                    null -> {}
                }
            }
        }

        return@remember builder.toAnnotatedString()
    }

    // Keeps only the holder's entries whose value is an InlineFormat, keyed by the same style name
    // that the text uses for inline content.
    val inlineFormats = remember(styleHolder) {
        styles.entries.asSequence()
            .map { (key, value) -> key to (value as? InlineFormat) }
            .filterNot { it.second == null }
            .toMap()
    }

    // With no inline formats, the text is laid out without any inline content.
    if (inlineFormats.isEmpty()) {
        MeasuredBox(
            modifier = modifier,
        ) { _ ->
            RichTextLayout(
                contentModel,
                spannedString,
                onTextLayout = onTextLayout,
            )
        }
    } else {
        MeasuredBox(
            modifier = modifier,
        ) { scope ->
            val constraints = scope.constraints
            val density = LocalDensity.current

            val dynamicSpans: Map<String, InlineTextContent> = inlineFormats.mapValues { (_, value) ->
                val contentFactory = value as InlineFormat
                // Each inline item is bounded by the box's maximum width and height.
                val maxSize = SharedLogger.constraints(
                    maxWidth = ConstraintUtils.maxWidth(constraints),
                    maxHeight = ConstraintUtils.maxHeight(constraints),
                )

                // The first size comes from the factory at the current density; with no factory it
                // stays null and both placeholder sides use the fallbacks.
                val cachedContent = remember {
                    mutableStateOf(contentFactory.contentFactory?.invoke(density))
                }
                // The stored size packs width in the high 32 bits and height in the low 32 bits,
                // so a packed width of 40 and height of 20 gives sides of density.toSp(40) and
                // density.toSp(20).
                val placeholder = Placeholder(
                    width = cachedContent.value?.let { density.toSp((it.packedValue shr 32).toInt()) }
                        ?: TextUnits.placeholderFallback(0),
                    height = cachedContent.value?.let { density.toSp((it.packedValue and 0xFFFFFFFFL).toInt()) }
                        ?: TextUnits.placeholderFallback(1),
                    placeholderVerticalAlign = contentFactory.flags,
                )

                InlineTextContent(
                    placeholder = placeholder,
                    children = { _ -> contentFactory.content(maxSize, density, cachedContent) },
                )
            }

            RichTextLayout(
                contentModel,
                spannedString,
                onTextLayout = onTextLayout,
                inlineContent = dynamicSpans,
            )
        }
    }
}
