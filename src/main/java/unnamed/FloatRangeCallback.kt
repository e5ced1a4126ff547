/*
 * Forwards each pair of floats to the listener, then stores the first one in the shared float
 * holder.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FloatRangeCallback(
    private val listener: TwoFloatListener,
    private val lastValue: Ref.FloatRef,
) : Function2<Float, Float, Unit> {
    override fun invoke(first: Float, second: Float) {
        listener.onChange(first, second)
        lastValue.element = first
    }
}
