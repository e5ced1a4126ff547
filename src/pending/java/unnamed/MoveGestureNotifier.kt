/*
 * On each map interaction, passes the move gesture listener's current detector to every registered
 * listener's onAdded.
 */
package unnamed

import com.mapbox.maps.InteractionContext

class MoveGestureNotifier(
    val host: MoveGestureController
) : (InteractionContext) -> Unit {
    override fun invoke(interactionContext: InteractionContext) {
        val detector = host.moveGestureListener.detector
        host.listeners.forEach { it.onAdded(detector) }
    }
}
