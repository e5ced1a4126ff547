package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.runtime.MutableState

/**
 * Lays out the measured content centred, but reports a zero size during lookahead when the
 * predicate rejects the state's value.
 */
class RangeSelector(
    val predicate: (Any) -> Boolean,
    val state: RideState<Any>
) : (MeasureScope, Measurable, ConstraintUtils) -> Any {

    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: ConstraintUtils
    ): Any {
        val placeable = measurable.measure(constraints.value)
        // Width in the high 32 bits, height in the low 32 bits; zero size while looking ahead
        // if the predicate rejects the state's value.
        val size = if (scope.isLookingAhead && !predicate((state.valueState as MutableState<Any>).value)) {
            0L
        } else {
            (placeable.measuredWidth.toLong() shl 32) or (placeable.measuredHeight.toLong() and 0xffffffffL)
        }
        // Unpacking mirrors the packing: width 300 and height 200 pack as (300 shl 32) or 200,
        // then unpack to 300 and 200.
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        val layout = scope.layout(width, height, Alignment.center, UpdateLambda2(placeable))
        return layout
    }
}
