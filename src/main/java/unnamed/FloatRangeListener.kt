/*
 * Forwards each pair of floats to a listener, then stores the first value into a shared float
 * reference.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FloatRangeListener(
    private val updater: TwoFloatListener,
    private val lastValue: Ref.FloatRef
) : (Float, Float) -> Unit {

    override fun invoke(first: Float, second: Float) {
        updater.onChange(first, second)
        lastValue.element = first
    }
}
