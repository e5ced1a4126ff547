/*
 * Adapts a (Long) callback to AnimationRunner.runFrame. It passes the layer currently held in
 * layerRef, cast to l90, along with the fixed alpha, paint, outline and onUpdate.
 */
package unnamed

import kotlin.jvm.internal.Ref

class PaintLayerUpdater(
    @JvmField val layerRef: Ref.ObjectRef<*>,
    @JvmField val alpha: Float,
    @JvmField val paint: FrameAnimation,
    @JvmField val outline: AnimationState2,
    @JvmField val onUpdate: (Long) -> Unit
) : (Long) -> Unit {
    override fun invoke(period: Long) {
        AnimationRunner.runFrame(layerRef.element as l90, period, alpha, paint, outline, onUpdate)
    }
}
