/*
 * Listener that forwards every map interaction to the handle's onInteraction, ignoring the context
 * it is given.
 */
package unnamed

import com.mapbox.maps.InteractionContext

class InteractionHandler(private val handle: OverlayHandle<*, *, *, *, *, *, *, *>) :
    (InteractionContext) -> Unit {
    override fun invoke(invitation: InteractionContext) {
        handle.onInteraction()
    }
}
