/*
 * Describes all text layout inputs as a Compose modifier element. create builds a
 * SelectableTextNode from these inputs. update pushes them into an existing node's delegate and
 * passes each delegate result to a single doInvalidations call. Compose compares consecutive
 * elements with equals to decide whether update has to run on the reused node.
 */
package unnamed

import androidx.compose.foundation.text.modifiers.SelectionController

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow

class TextLayoutElement(
    val text: AnnotatedString,
    val textStyle: TextStyle,
    val fontFamilyResolver: FontFamily.Resolver,
    val onTextLayout: ((TextLayoutResult) -> Unit)?,
    val overflow: TextOverflow,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val placeholders: List<AnnotatedString.Range<Placeholder>>?,
    val onPlaceholderLayout: ((List<Rect?>) -> Unit)?,
    val selectionController: SelectionController?,
    val color: ColorProducer?,
    val densityProvider: bfm?
) : ModifierNodeElement<SelectableTextNode>() {
    override fun update(node: SelectableTextNode) {
        val delegate = node.delegate
        // The color is compared before it is overwritten, because the comparison needs the
        // delegate's previous value.
        val colorUnchanged = color == delegate.overrideColor
        delegate.overrideColor = color
        // A changed color always forces a redraw. With the same color, a redraw is needed only
        // when draw-affecting style attributes differ; for example, a different text color in the
        // style counts, while equal styles do not.
        val drawChanged = if (colorUnchanged) {
            // delegate.style is read here, before updateLayoutRelatedArgs below runs, so it still
            // holds the old style.
            !textStyle.hasSameDrawAffectingAttributes(delegate.style)
        } else {
            true
        }
        // The argument expressions run in order: text, then layout arguments, then callbacks. Each
        // updates the delegate and returns a flag that doInvalidations combines with drawChanged.
        delegate.doInvalidations(
            drawChanged,
            delegate.updateText(text),
            node.delegate.updateLayoutRelatedArgs(
                textStyle,
                placeholders,
                minLines,
                maxLines,
                softWrap,
                fontFamilyResolver,
                overflow,
                densityProvider
            ),
            delegate.updateCallbacks(onTextLayout, onPlaceholderLayout, selectionController, null)
        )
        // The node keeps its own reference to the selection controller as well as the delegate's.
        node.selectionController = selectionController
        // Measurement is invalidated on every update, even when none of the flags reported a
        // change.
        node.invalidateMeasurement()
    }

    /**
     * Every field is passed in declaration order.
     */
    override fun create(): SelectableTextNode {
        return SelectableTextNode(
            text,
            textStyle,
            fontFamilyResolver,
            onTextLayout,
            overflow,
            softWrap,
            maxLines,
            minLines,
            placeholders,
            onPlaceholderLayout,
            selectionController,
            color,
            densityProvider
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextLayoutElement) return false
        if (color != other.color) return false
        if (text != other.text) return false
        if (textStyle != other.textStyle) return false
        if (placeholders != other.placeholders) return false
        if (fontFamilyResolver != other.fontFamilyResolver) return false
        if (densityProvider != other.densityProvider) return false
        // Both callbacks are compared by reference. A new lambda instance makes the elements
        // unequal even when its body is the same, and this triggers update. All other fields use
        // structural equality.
        if (onTextLayout !== other.onTextLayout) return false
        if (overflow != other.overflow) return false
        if (softWrap != other.softWrap) return false
        if (maxLines != other.maxLines) return false
        if (minLines != other.minLines) return false
        if (onPlaceholderLayout !== other.onPlaceholderLayout) return false
        if (selectionController != other.selectionController) return false
        return true
    }

    /**
     * The hash covers the same thirteen fields as equals. Reference-equal callbacks share a hash
     * code, so equal elements always hash alike.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + textStyle.hashCode()
        result = 31 * result + fontFamilyResolver.hashCode()
        result = 31 * result + (onTextLayout?.hashCode() ?: 0)
        result = 31 * result + overflow.hashCode()
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + minLines
        result = 31 * result + (placeholders?.hashCode() ?: 0)
        result = 31 * result + (onPlaceholderLayout?.hashCode() ?: 0)
        result = 31 * result + (selectionController?.hashCode() ?: 0)
        result = 31 * result + (densityProvider?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }
}
