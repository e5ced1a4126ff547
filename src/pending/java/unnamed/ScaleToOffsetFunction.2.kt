package unnamed

import kotlin.ranges.ClosedFloatingPointRange
import kotlin.jvm.internal.Ref

class ScaleToOffsetFunction(
    val range: ClosedFloatingPointRange<Float>, val minRef: Ref.FloatRef,
    val maxRef: Ref.FloatRef
) {
    /**
     * minRef and maxRef are read on every call, so later changes take effect. p1 must be a Number.
     */
    operator fun invoke(p1: Any) =
        scaleToOffset(
            range.start,
            range.endInclusive,
            (p1 as Number).toFloat(),
            minRef.element,
            maxRef.element
        )
}
