package unnamed

/**
 * Marker click listener: the click is consumed when the matching marker's own
 * handler, or any registered input handler, returns true.
 */
class HandlerPredicate(val markerManager: MapMarkerManager) :
    GoogleMapWrapper.OnMarkerClickListener {
    /**
     * any() stops at the first handler returning true. Null handlers and non-matching items count
     * as not consumed.
     */
    override fun invoke(marker: MapViewScope) =
        markerManager.markers.any {
            when (it) {
                is MapViewItem -> it.marker == marker && (it.onClick?.invoke(marker) == true)
                is PredicateListener ->
                    it.onMarkerClick.value?.invoke(marker) == true
                else -> false
            }
        }
}
