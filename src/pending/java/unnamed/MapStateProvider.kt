/*
 * Builds a map state snapshot from the view's map and the current values of five state holders,
 * each cast to its expected type.
 */
package unnamed

class MapStateProvider(
    val styleId: String,
    val mapView: MapViewHolder,
    val stateFlows: MapStateHolder,
) : () -> Any {
    override fun invoke(): Any {
        val mapboxMap = mapView.mapView.getMapboxMap()
        // Each cast throws ClassCastException if a holder is not a ValueHolder or holds a
        // different type.
        val trainingState = (stateFlows.getTrainingState as ValueHolder).value as Projection2
        val routeState = (stateFlows.getRouteState as ValueHolder).value as AtmosphereState
        val profileState = (stateFlows.getProfileState as ValueHolder).value as ProfileState
        val bluetoothState = (stateFlows.getBluetoothState as ValueHolder).value as SnowState
        val unitState = (stateFlows.getUnitState as ValueHolder).value as UnitState
        return MapStateSnapshot(styleId, mapboxMap, trainingState, routeState, profileState, bluetoothState, unitState)
    }
}
