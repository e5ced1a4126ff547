/*
 * Keeps a map's camera position in Compose state and drives a MapView through a queue of commands.
 * mapContent installs three effects: one queues a command that restores a saved camera state, then
 * copies every coalesced camera change into cameraState. Another registers a MapCameraListener and
 * returns a disposable holding it. The third runs the queued commands against the MapView.
 * cameraStateSaver stores only cameraState and rebuilds a controller from a saved state.
 */
package unnamed

import androidx.compose.runtime.saveable.Saver

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraState
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.coroutine.cameraChangedCoalescedEvents
import com.mapbox.maps.toCameraOptions

class MapCameraController(
    state: CameraState = DEFAULT_CAMERA_STATE,
) {

    /**
     * Each element is a function taking the MapView, and processCommands runs them in the order
     * received.
     */
    val commands: CommandChannel = FlowFactory.createChannel(Int.MAX_VALUE, 6, null)

    // The default camera state is stored as null.
    val cameraState: MutableState<CameraState?> =
        mutableStateOf(if (state == DEFAULT_CAMERA_STATE) null else state)

    val sourceState: MutableState<MapSourceInfo?> = mutableStateOf(null)

    val overlayState: MutableState<MapOverlayInfo?> = mutableStateOf(null)

    @Composable
    fun mapContent(mapView: MapView) {
        // Each effect is keyed on Unit, so it starts once when mapContent enters composition and
        // does not restart on recomposition. A command sent before processCommands starts stays
        // queued until it does.
        cameraStateEffect(mapView)
        mapListenerEffect(mapView)
        commandEffect(mapView)

        DisposableEffect(Unit) {
            MapViewDisposable2(this@MapCameraController, mapView)
        }
    }

    @Composable
    fun commandEffect(mapView: MapView) {
        LaunchedEffect(Unit) {
            this@MapCameraController.processCommands(mapView)
        }
    }

    /** Applies the saved camera state, then mirrors camera changes into [cameraState]. */
    @Composable
    fun cameraStateEffect(mapView: MapView) {
        LaunchedEffect(Unit) {
            // Null stands for the default state, so a controller built with DEFAULT_CAMERA_STATE
            // sends no restore command.
            val initial = cameraState.value
            if (initial != null) {
                val cameraOptions = initial.toCameraOptions()
                commands.trySend(SetCameraCommand(cameraOptions))
            }

            val stateFlow =
                mapView.mapboxMap.cameraChangedCoalescedEvents
            val collector = CameraStateCollector(this@MapCameraController)
            // The collection suspends while the effect is active, so cameraState always holds the
            // state from the latest coalesced event.
            stateFlow.collect(collector)
        }
    }

    @Composable
    fun mapListenerEffect(mapView: MapView) {
        DisposableEffect(Unit) {
            val listener = MapCameraListener(this@MapCameraController)
            // The returned disposable gets the map view and listener, and Compose calls it when
            // the effect leaves the composition.
            googleMap(mapView).addListener(listener)
            MapListenerDisposable(mapView, listener, this@MapCameraController)
        }
    }

    /** Invokes each command received on [commands] with [mapView]. */
    suspend fun processCommands(mapView: MapView) {
        val itr = commands.iterator()
        while (itr.prepareNext()) {
            // The cast requires every element sent on commands to be a function of MapView.
            val cmd = itr.next() as (MapView) -> Unit
            cmd.invoke(mapView)
        }
    }

    companion object {

        /**
         * The zero camera marks an unset controller: a state equal to it is kept as null, so it is
         * never restored or applied.
         */
        val DEFAULT_CAMERA_STATE = CameraState(
            Point.fromLngLat(0.0, 0.0),
            EdgeInsets(0.0, 0.0, 0.0, 0.0),
            0.0, 0.0, 0.0
        )

        /** Saves a controller as its camera state and restores it from one. */
        val cameraStateSaver = Saver(
            save = CameraStateSaveValue,
            restore = CameraStateRestorer,
        )
    }
}
