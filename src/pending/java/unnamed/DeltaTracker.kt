/*
 * Turns successive animation values into deltas. Each invoke reports the change since the value
 * held in lastRef, then stores the new value there.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DeltaTracker(
    private val listener: FloatConsumer,
    private val lastRef: Ref.FloatRef
) : Function1<Animatable3, Unit> {

    override fun invoke(state: Animatable3) {
        val deltaScroll = (state.value as Number).toFloat() - lastRef.element
        listener.onValueChanged(deltaScroll)
        lastRef.element = (state.value as Number).toFloat()
    }
}
