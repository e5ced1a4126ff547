/*
 * Copies each indoor map update's floors and selected floor into the selector state, then updates
 * its view and refreshes, unless the selector is disabled.
 */
package unnamed

import com.mapbox.maps.IndoorManager
import com.mapbox.maps.IndoorState

class IndoorUpdateHandler(
    val owner: IndoorSelectorState
) : IndoorManager.OnIndoorUpdatedCallback {
    override fun onIndoorUpdated(state: IndoorState) {
        if (!owner.config.enabled) {
            return
        }

        val floors = state.floors
        val selectedFloorId = state.selectedFloorId

        owner.floors = floors
        owner.selectedFloorId = selectedFloorId

        owner.indoorSelectorView.updateFloors(selectedFloorId, floors)
        owner.refresh()
    }
}
