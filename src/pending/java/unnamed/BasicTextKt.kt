/*
 * Two composables that lead to a single layout node with no children and a ContentPainterElement
 * added to its modifier. BasicTextWithStyle fixes alignment, alpha, colour filter, line count and
 * wrapping. It also folds its optional painters and callbacks into the single transform and
 * callback that BasicText takes. BasicText then obtains a request from the key's model and content
 * scale, checks it and builds the element from that request, the key's options and font state, and
 * a content slot.
 */
package unnamed

import androidx.compose.runtime.Composable

/**
 * Lays out a node without children whose look is set up by a [ContentPainterElement]
 * built from the request remembered for [key].
 */
@Composable
internal fun BasicText(
    key: CacheKey5,
    text: String,
    modifier: Modifier,
    style: (ContentPainter.State) -> ContentPainter.State,
    onTextLayout: ((ContentPainter.State) -> Unit)?,
    alignment: Alignment2,
    contentScale: ContentScale2,
    alpha: Float,
    colorFilter: ColorFilter2?,
    maxLines: Int,
    softWrap: Boolean,
) {
    val request = rememberRequest(key.model, contentScale)
    checkRequest(request)
    val options = key.options
    val fontState = key.fontState
    val slot = rememberContentSlot()
    val contentModifier = modifier.then(
        ContentPainterElement(
            request,
            options,
            fontState,
            style,
            onTextLayout,
            maxLines,
            alignment,
            contentScale,
            alpha,
            colorFilter,
            softWrap,
            slot,
            text
        )
    )
    // No content lambda is passed, so the node has no children.
    Layout(
        measurePolicy = ContentMeasurePolicy,
        modifier = contentModifier
    )
}

/**
 * fontSize defaults to color, so passing only color puts the same painter into two of the three
 * FontFamilies slots.
 */
@Composable
internal fun BasicTextWithStyle(
    model: Any?,
    text: String,
    options: LoadOptions,
    modifier: Modifier,
    style: PlaceholderPainter?,
    color: PlaceholderPainter? = null,
    fontSize: PlaceholderPainter? = color,
    content: ((ContentPainter.State) -> Unit)? = null,
    callbacks: ((ContentPainter.State) -> Unit)? = null,
    contentScale: ContentScale2
) {
    // The font state is read from the composition local here and becomes part of the key together
    // with the model and options.
    BasicText(
        key = CacheKey5(model, LocalFontState.current, options),
        text = text,
        modifier = modifier,
        style = if (style == null && color == null && fontSize == null) {
            // The default transform is used only when all three painters are null; if any one is
            // given, FontFamilies receives all three, nulls included.
            ContentPainter.DefaultTransform
        } else FontFamilies(style, fontSize, color),
        onTextLayout = if (content == null && callbacks == null) {
            // When both callbacks are null, no dispatcher object is made and BasicText receives
            // null.
            null
        } else ResultDispatcher(null, content, callbacks),
        alignment = Alignment2.Default,
        contentScale = contentScale,
        alpha = 1.0f,
        colorFilter = null,
        maxLines = 1,
        softWrap = true
    )
}
