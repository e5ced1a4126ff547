/*
 * Holds map search screen state as flows and starts video fetches from the repository as the
 * camera moves. updateCameraPoints drops camera changes it already covers and calls fetchVideos,
 * and fetchVideos keeps at most one fetch running through searchJob. Read-only views expose the
 * mutable flows to observers.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.net.PlacesClient
import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.content.VideoObject
import com.jalrilia.metric.UnitType
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MapSearchViewModel(
    baseContext: BaseContext,
    stateHandler: ApplicationStateHandler,
    val videoRepository: ChallengeRepository2,
    val preferences: UnitPreferences,
    val locationTracker: FilterOptions,
    val analytics: LocationSource?
) : BaseViewModel(baseContext, stateHandler) {

    var placesClient: PlacesClient? = null
    var searchJob: Job? = null
    var pendingJob: Job? = null

    /**
     * Every sport entry except ALL and MOCK, passed to nh8.c.
     */
    val sports: g1h<JalriliaSport> = nh8.c(JalriliaSport.entries.filter {
        it != JalriliaSport.ALL && it != JalriliaSport.MOCK
    })

    /**
     * The camera points from the last fetch, compared against new points in updateCameraPoints.
     */
    var cameraPoints: List<Double> = emptyList()

    val searchState = MutableStateFlow<AsyncState<Double>>(AsyncState.IdleState)
    val sportState = MutableStateFlow<AsyncState<*>>(AsyncState.IdleState)

    val videosState = MutableStateFlow<List<VideoObject>>(emptyList())
    val videos = videosState.asStateFlow()

    val markersState = MutableStateFlow<List<Any?>>(emptyList())
    val markers = markersState.asStateFlow()

    val selectedLocationState = MutableStateFlow<LatLng?>(null)
    val selectedLocation = selectedLocationState.asStateFlow()

    val selectedVideoState = MutableStateFlow<VideoObject?>(null)
    val selectedVideo = selectedVideoState.asStateFlow()

    /**
     * Read once when the view model is built, so later preference changes do not reach this value.
     */
    val unitType: UnitType = preferences.readUnitType()

    val defaultLocation = LatLng(50.367874, 3.080602)
    val maxVideos = 99

    val isLoadingState = MutableStateFlow(false)
    val isLoading = isLoadingState.asStateFlow()

    fun fetchVideos(
        sport: JalriliaSport,
        boundingBox: LinkedHashMap<String, Any>?,
        isLoadMore: Boolean = false
    ) {
        // Cancelling first leaves only the newest request running. For example, two quick camera
        // moves leave only the second fetch active.
        searchJob?.cancel()
        zrm.a.apply {
            n("MapSearchViewModel")
            a("FetchVideosByCoordinates called")
        }
        searchJob = viewModelScope.launch {
            // isLoadMore selects fetchNextVideos instead of fetchVideos, with the same sport id
            // and bounding box.
            if (isLoadMore) {
                videoRepository.fetchNextVideos(sport.uniqueApiId, boundingBox)
            } else {
                videoRepository.fetchVideos(sport.uniqueApiId, boundingBox)
            }
        }
    }

    fun updateCameraPoints(
        sport: JalriliaSport,
        points: List<Double>,
        map: LinkedHashMap<String, Any>?
    ) {
        // Skip the fetch when the new camera points are already covered
        if (cameraPoints.containsAll(points)) {
            zrm.a.apply {
                n("MapSearchViewModel")
                a("False positive, the camera position does not changed")
            }
            return
        }
        // Reached only when some new point is missing from the old list. containsAll ignores order
        // and duplicates, so old [1,2,3] with new [2,1] returns above, and an empty list always
        // returns.
        cameraPoints = points
        fetchVideos(sport, map)
    }

    fun resetLocation() {
        viewModelScope.launch {
            // Sets the fixed defaultLocation from inside the view model scope.
            selectedLocationState.value = defaultLocation
        }
    }

}
