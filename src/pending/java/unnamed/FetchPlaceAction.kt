/*
 * Handles picking a place suggestion: it shows the suggestion's name, clears the model's video
 * list, then asks the Places client for that place's coordinates. Success goes to SuccessCallback
 * and failure goes to FailureCallback along with the token.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest

class FetchPlaceAction(
    val place: PlaceIdentity,
    val model: MapSearchViewModel,
    val token: String,
    val loading: MutableState<Boolean>,
    val name: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        name.value = place.name

        model.videosState.value = emptyList()
        val placeFields = listOf(Place.Field.LAT_LNG)
        val request = FetchPlaceRequest.newInstance(place.placeId, placeFields)
        model.placesClient.fetchPlace(request)
            .addOnSuccessListener(OnSuccessListener(SuccessCallback(model)))
            .addOnFailureListener(FailureCallback(model, token))
        // Cleared as soon as the request is issued, not from inside either listener.
        loading.value = false
    }
}
