/*
 * Animates toward the target value read from state.e(q), and does nothing when that target is NaN.
 * The start comes from the controller's current value, or 0 if that is NaN, and s5m.a receives it
 * together with the target, delta, the controller's animation spec and an mt callback holding a
 * FloatRef seeded with the start.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ot(
    val controller: gu<Any>,
    val delta: Float,
) : suspend (jt, wa7<Any>, Any?) -> Unit {

    override suspend fun invoke(scope: jt, state: wa7<Any>, q: Any?) {
        val currentTargetValue = state.e(q)

        if (!currentTargetValue.isNaN()) {
            val ref = Ref.FloatRef()
            val startValue = if ((controller.j as pdl).h().isNaN()) 0.0f else (controller.j as pdl).h()
            ref.element = startValue
            val animationSpec = controller.c.b.c
            s5m.a(
                startValue,
                currentTargetValue,
                delta,
                animationSpec,
                mt(scope, ref)
            )
        }
    }
}
