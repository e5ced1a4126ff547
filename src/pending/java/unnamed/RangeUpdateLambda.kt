/*
 * Sets startHandle or endHandle from an animation value, then reads both handles and maps each
 * through m8l.k with startValue, endValue, bounds.b and bounds.c. The two results go as a new ac3
 * to the function held in callbackHolder.value.
 */
package unnamed

import kotlin.jvm.internal.Ref

class RangeUpdateLambda(
    val useFirst: Boolean,
    val startHandle: loe,
    val endHandle: loe,
    val callbackHolder: upe<*>,
    val startValue: Ref.FloatRef,
    val endValue: Ref.FloatRef,
    val bounds: ac3,
) : Function1<n60<*, *>, Unit> {

    override fun invoke(n: n60<*, *>) {
        val animatedValue = (n.e() as Number).toFloat()

        if (useFirst) {
            startHandle.v(animatedValue)
        } else {
            endHandle.v(animatedValue)
        }

        @Suppress("UNCHECKED_CAST")
        val callback = callbackHolder.value
                as Function1<ac3, Unit>

        // Both handles are read after the update, so the reported range includes the value just
        // set.
        val start = startHandle.h()
        val end = endHandle.h()

        val rangeStart = m8l.k(
            startValue.element,
            endValue.element,
            start,
            bounds.b,
            bounds.c
        )

        val rangeEnd = m8l.k(
            startValue.element,
            endValue.element,
            end,
            bounds.b,
            bounds.c
        )

        callback.invoke(ac3(rangeStart, rangeEnd))
    }
}
