/*
 * Immutable snapshot of the outdoor training screen, holding map state, upload progress, the mock
 * route, play status, session and sample data, speed, sport, flags, averages and equipment state.
 * Every field has a default, so calling the constructor with no arguments gives the preparing
 * state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.maps.model.LatLng
import com.jalrilia.AsyncState
import com.google.maps.android.compose.MapType as MapType2
import com.jalrilia.screen.outdoor.EquipmentsState
import com.jalrilia.training.JalriliaSport

data class OutDoorTrainingViewState(
    val googleMapsState: GoogleMapsState = GoogleMapsState(AsyncState.IdleState, false, MapType2.NORMAL, emptyList(), emptyList(), 0f, emptyList()),
    val sendTrainingData: AsyncState<Any?> = AsyncState.IdleState,
    val currentMockPolyline: List<LatLng> = emptyList(),
    val outdoorTrainingStatus: PlayState = PlayState.PREPARING,
    val switchPosition: MutableState<VideoTab> = mutableStateOf(VideoTab.OUTDOOR),
    val sessionId: String? = null,
    val jalriliaSessionData: TrainingSample? = null,
    val smoothSpeed: Float = 0f,
    val sport: JalriliaSport? = null,
    val isAdmin: Boolean = false,
    val enableNotification: Boolean = false,
    val averageData: StatsPair = StatsPair(0, 0),
    val equipmentsState: EquipmentsState = EquipmentsState(),
) {
    /** The training's state, under the name the outdoor screen reads. */
    val equipmentConnectionState: PlayState get() = outdoorTrainingStatus

    /** The screen's tab (its stats or the map), under the name the outdoor screen reads. */
    val screenMode: MutableState<VideoTab> get() = switchPosition
}
