/*
 * Holds the text, style and callbacks of a styled-text modifier so that Compose can create a
 * TextAnnotatedStringNode once and then update it in place. equals and hashCode let the framework
 * skip update when a new element matches the previous one. Otherwise, update pushes each group of
 * settings to the node. It collects a change flag from each group and hands all the flags to
 * applyChanges in a single call.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement

internal class TextAnnotatedStringElement(
    private val text: ResultPair,
    private val style: Strokes,
    private val fontFamilyResolver: FontFamilies.Resolver,
    private val onTextLayout: ((LayoutResult) -> Unit)?,
    private val overflow: Int,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val placeholders: List<ResultPair.Segment<Placeholder>>?,
    private val onPlaceholderLayout: ((List<CacheValue>) -> Unit)?,
    private val colorProvider: ColorProvider?,
    private val frameTimeSource: FrameTimeSource?,
    private val onClick: ((TextAnnotatedStringNode.Vec2Payload) -> Unit)?,
) : ModifierNodeElement<TextAnnotatedStringNode>() {

    /**
     * The selection controller is always null here, so nodes made by this element never receive
     * one.
     */
    override fun create(): TextAnnotatedStringNode {
        return TextAnnotatedStringNode(
            text = text,
            style = style,
            fontFamilyResolver = fontFamilyResolver,
            onTextLayout = onTextLayout,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            placeholders = placeholders,
            onPlaceholderLayout = onPlaceholderLayout,
            selectionController = null,
            colorProvider = colorProvider,
            frameTimeSource = frameTimeSource,
            onClick = onClick,
        )
    }

    override fun update(node: TextAnnotatedStringNode) {
        // The old provider has to be read before it is overwritten; otherwise the comparison would
        // always find the two equal.
        val oldColor = node.colorProvider
        val colorProviderChanged = colorProvider != oldColor

        node.colorProvider = colorProvider

        // A changed color provider counts as a style change by itself, because updateLayout is
        // never given the color provider.
        val styleChanged = if (colorProviderChanged) {
            true
        } else {
            // The same style instance means no change. A different instance counts as changed only
            // when its layout differs according to isSameLayout.
            if (style === node.style) {
                false
            } else {
                !style.layout.isSameLayout(node.style.layout)
            }
        }

        // The text, layout and callback updates all run unconditionally, each returning whether it
        // changed something. The node therefore holds every new value even when styleChanged is
        // already true.
        val textChanged = node.updateText(text)
        val layoutChanged = node.updateLayout(
            style = style,
            placeholders = placeholders,
            minLines = minLines,
            maxLines = maxLines,
            softWrap = softWrap,
            fontFamilyResolver = fontFamilyResolver,
            overflow = overflow,
            frameTimeSource = frameTimeSource
        )

        val callbacksChanged = node.computeCallbacks(
            onTextLayout = onTextLayout,
            onPlaceholderLayout = onPlaceholderLayout,
            selectionController = null,
            onClick = onClick
        )

        // All four flags reach the node together, after every field has been updated.
        node.applyChanges(
            styleChanged = styleChanged,
            textChanged = textChanged,
            layoutChanged = layoutChanged,
            callbackChanged = callbacksChanged
        )
    }

    /**
     * Callbacks are compared by reference, so a recreated lambda makes the elements unequal and
     * triggers update even if it behaves the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is TextAnnotatedStringElement &&
            colorProvider == other.colorProvider &&
            text == other.text &&
            style == other.style &&
            placeholders == other.placeholders &&
            fontFamilyResolver == other.fontFamilyResolver &&
            onTextLayout === other.onTextLayout &&
            onPlaceholderLayout === other.onPlaceholderLayout &&
            overflow == other.overflow &&
            softWrap == other.softWrap &&
            maxLines == other.maxLines &&
            minLines == other.minLines &&
            onClick === other.onClick
    }

    /**
     * Fields are folded in with the usual multiply-by-31 pattern, and null fields contribute 0.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + fontFamilyResolver.hashCode()
        result = 31 * result + (onTextLayout?.hashCode() ?: 0)
        result = 31 * result + overflow
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = 31 * result + (if (softWrap) 1231 else 1237)
        result = 31 * result + maxLines
        result = 31 * result + minLines
        result = 31 * result + (placeholders?.hashCode() ?: 0)
        result = 31 * result + (onPlaceholderLayout?.hashCode() ?: 0)
        // no selection controller
        result = 31 * result
        result = 31 * result + (colorProvider?.hashCode() ?: 0)
        result = 31 * result + (onClick?.hashCode() ?: 0)
        return result
    }
}
