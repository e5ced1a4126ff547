package unnamed

import kotlin.jvm.internal.Ref

class SliderValueListener(
    private val sliderState: upe,
    private val flagRef: Ref.BooleanRef,
    private val negate: Boolean
) : (wih) -> Unit {
    /**
     * Passes the shared flag and the y value, sign-flipped when negate is true, to the stored
     * callback.
     */
    override fun invoke(p1: wih) {
        val floatBits = IntPacker.packedPositionChange(p1, false)
        // The upper 32 bits of the packed value hold the float component used here.
        val y = Float.fromBits((floatBits shr 32).toInt())
        (sliderState.value as (Boolean, Float) -> Unit).invoke(flagRef.element, if (negate) -y else y)
    }
}
