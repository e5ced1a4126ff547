/*
 * Callback that stores each style manager it gets on the gesture controller, replacing the one
 * stored before.
 */
package unnamed

import com.mapbox.maps.MapboxStyleManager

class StyleManagerSetter(private val styleHolder: MoveGestureController) : (MapboxStyleManager) -> Unit {
    override fun invoke(manager: MapboxStyleManager) {
        styleHolder.styleManager = manager
    }
}
