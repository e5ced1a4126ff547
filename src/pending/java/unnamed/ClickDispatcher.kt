/*
 * Passes an info-window click to the owner's markers in order, either a MapViewItem whose marker
 * equals the target or any ClickHandlerWrapper's current handler. The first one that returns true
 * ends the search.
 */
package unnamed

internal class ClickDispatcher(private val owner: MapMarkerManager) :
    GoogleMapWrapper.OnInfoWindowClickListener {

    override fun dispatchEvent(target: MapViewScope) {
        for (item in owner.markers) {
            when (item) {
                is MapViewItem -> {
                    if (item.marker == target) {
                        if (item.onClick?.invoke(target) == true) return
                    }
                }

                is ClickHandlerWrapper -> {
                    val handler = item.clickHandler.value
                    if (handler?.invoke(target) == true) return
                }
            }
        }
    }
}
