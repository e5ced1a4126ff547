/*
 * Maps a number from a float range onto the offsets held in two shared float refs.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class ScaleToOffsetFunction(
    private val range: ClosedFloatingPointRange<Float>,
    private val start: Ref.FloatRef,
    private val end: Ref.FloatRef,
) : (Number) -> Float {
    override fun invoke(n: Number): Float {
        val value = n.toFloat()
        // The refs are read on every call, so later writes to them take effect without rebuilding
        // this function.
        return scaleToOffset(range.start, range.endInclusive, value, start.element, end.element)
    }
}
