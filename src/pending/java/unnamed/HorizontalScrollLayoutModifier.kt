package unnamed

import kotlin.math.min
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.layout.MeasureResult

internal data class HorizontalScrollLayoutModifier(
    val scrollerPosition: ScrollState2,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> TextLayoutResult?,
) : TextLayoutModifier {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Long): MeasureResult {
        // If the text's full width does not fit, it is measured with unbounded width so it
        // overflows horizontally instead of wrapping.
        val maxConstraintWidth =
            if (measurable.maxIntrinsicWidth(ConstraintUtils.maxHeight(constraints)) <
                ConstraintUtils.maxWidth(constraints)
            ) {
                constraints
            } else {
                ConstraintUtils.copy(0, Int.MAX_VALUE, 0, 0, 13, constraints)
            }
        val textPlaceable = measurable.measure(maxConstraintWidth)

        // The reported width never exceeds the incoming max width; any wider text is placed using
        // scrollerPosition and cursorOffset.
        val width = min(textPlaceable.measuredWidth, ConstraintUtils.maxWidth(constraints))
        val height = textPlaceable.measuredHeight
        return layout(width, height) {
            textPlaceable.putOnHorizontalScrollRTL(width, cursorOffset, scrollerPosition)
        }
    }
}
