package unnamed

import com.mapbox.maps.InteractionContext
import com.mapbox.maps.MapboxExperimental

/**
 * Hands a map interaction to the registered listeners until one of them consumes it.
 */
@OptIn(MapboxExperimental::class)
class MapInteractionListener(private val owner: MoveGestureController) :
    (InteractionContext) -> Boolean {
    override fun invoke(context: InteractionContext): Boolean {
        val touchPoint = context.screenCoordinate
        if (owner.listeners.isNotEmpty()) {
            owner.mapCameraManagerDelegate.coordinateForPixel(touchPoint)
            for (listener in owner.listeners) {
                if (listener.handle()) {
                    break
                }
            }
        }
        // It returns true even when no listener handled the interaction or none is registered, so
        // the interaction always counts as consumed.
        return true;
    }
}
