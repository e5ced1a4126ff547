/*
 * Copies the selection's packed offset and duration onto the playback controls. When gesture
 * inputs exist, it also sets a transform derived from them.
 */
package unnamed

class DrawLayerTransformLambda(
    val layer: ZoomableState,
) : Function1<PlaybackControls, Unit> {
    override fun invoke(controls: PlaybackControls) {

        val selection = layer.selection

        // packedValue holds two floats as bits: the high 32 bits are X and the low 32 bits are Y.
        controls.setOffsetX(
            Float.Companion.fromBits(selection.controller.packedValue.shr(32).toInt())
        )

        controls.setOffsetY(
            Float.Companion.fromBits(selection.controller.packedValue.and(0xffffffff).toInt())
        )

        controls.setDuration(selection.duration)


        val inputs = layer.gestureInputs
        // Without gesture inputs, the transform X and pitch setters are not called, so the
        // controls keep their earlier values.
        if (inputs != null) {
            // Flips the sign bit of both packed float halves
            val transform = PackedFloatMath.multiply(
                inputs.baseOffset,
                selection.controller.packedValue,
            ) xor 0x80000000_80000000uL.toLong()

            controls.setTransformX(
                Float.Companion.fromBits(transform.shr(32).toInt())
            )
            controls.setPitch(
                Float.Companion.fromBits(transform.and(0xffffffff).toInt())
            )
        }
    }
}
