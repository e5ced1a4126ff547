/*
 * Reports whether the current zoom scale of the parent's host exceeds 1.0, so exactly 1.0 yields
 * false.
 */
package unnamed

class ScaleAboveOne(private val parent: PointerInputHandler) : Function0<Boolean> {
    override fun invoke(): Boolean {
        val zoomState = parent.host.zoomState()
        val zoomTransformation = zoomState.current()
        val scale = zoomTransformation.scale
        return scale > 1.0f
    }
}
