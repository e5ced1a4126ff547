/*
 * Applies an animator's current value to the map once, doing nothing if the animator is cancelled
 * or finished. The animator is added to the host's animators. Anchor animations set the host
 * anchor, while other types apply their value to the map target and then flush, wrapped in a trace
 * section when platform tracing is on.
 */
package unnamed

import android.os.Trace
import com.mapbox.common.MapboxTracing
import com.mapbox.maps.ScreenCoordinate

/**
 * [CommitChangesAction] action to apply animator to the target
 */
internal class CommitChangesAction(
    private val animationHost: AnimationHost,
    private val animator: MapAnimator<*>
) : (() -> Unit) {

    override fun invoke() {
        if (!animator.isCancelled && !animator.isFinished) {
            animationHost.animators.add(animator)
            if (animator.animationType() == AnimationType.ANCHOR) {
                // The anchor value is cast to ScreenCoordinate, and this path does not flush.
                animationHost.applyAnchor(animator.animatedValue as ScreenCoordinate)
            } else {
                MapControllers.applyAnimatedValue(
                    animator,
                    animator.animatedValue,
                    animationHost.mapTarget
                )
                if (MapboxTracing.platformTracingEnabled) {
                    Trace.beginSection("mbx: " + "maps-sdk: CameraAnimations#commitChanges#${animator.animationType().name}")
                    try {
                        animationHost.flush()
                    } finally {
                        Trace.endSection()
                    }
                } else {
                    animationHost.flush()
                }
            }
        }
    }
}
