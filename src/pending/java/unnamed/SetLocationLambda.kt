/*
 * Stores the chosen location in owner's selectedLocationState when run, replacing any earlier one.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

class SetLocationLambda(
    val owner: MapSearchViewModel,
    val location: LatLng,
) {
    suspend fun run() {
        owner.selectedLocationState.value = location
    }
}
