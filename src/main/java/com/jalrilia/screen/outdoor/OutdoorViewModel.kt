package com.jalrilia.screen.outdoor

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import com.jalrilia.AsyncState
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ApplicationState
import unnamed.ApplicationStateHandler
import unnamed.GpsStatusMonitor
import unnamed.LocationCollector
import unnamed.LocationProvider
import unnamed.LocationSource
import com.google.maps.android.compose.MapType
import unnamed.OutDoorTrainingViewState
import unnamed.OutdoorLoadCoroutine
import unnamed.OutdoorRepository
import unnamed.PlayState
import unnamed.SensorSessionStore
import unnamed.VideoTab

class OutdoorViewModel(
  private val scope: LocationSource,
  val repository: OutdoorRepository,
  val dao: SensorSessionStore,
  private val dependencies: ApplicationStateHandler,
) : ViewModel() {

  /**
   * The notification flag is read once when the view model is built. Later user-context changes
   * are not reflected.
   */
  private val _uiState = MutableStateFlow(OutDoorTrainingViewState())
  val uiStateFlow = _uiState.asStateFlow()
  private val _routeState = MutableStateFlow<RouteState?>(null)

  private var pendingTrack: Job? = null

  init {
    _uiState.update {
      it.copy(
        enableNotification = (dependencies.stateFlow.value as ApplicationState).userContext.isNotificationEnabled(),
      )
    }
    // The sync starts in init, so the map follows equipment changes for the whole life of the view
    // model.
    OutdoorMapSync()
  }

  fun selectPlayState(dropdownItem: VideoTab) {
    _uiState.update {
      it.copy(
        switchPosition = mutableStateOf(dropdownItem),
      )
    }
  }
  /**
   * NORMAL becomes SATELLITE. Every other map type becomes NORMAL.
   */
  fun toggleMapType() {
    _uiState.update { state ->
      state.copy(
        googleMapsState = state.googleMapsState.copy(
          mapType = if (state.googleMapsState.mapType == MapType.NORMAL) {
            MapType.SATELLITE
          } else {
            MapType.NORMAL
          },
        ),
      )
    }
  }
  /**
   * This zoom is applied to every recomputed camera position.
   */
  var mapZoom = 0f
  private fun OutdoorMapSync() {
    viewModelScope.launch {
      // distinctUntilChanged recomputes the map only when equipmentsState actually changes.
      // collectLatest cancels a lookup still waiting on first() when newer equipment arrives.
      _uiState
        .map { it.equipmentsState }
        .distinctUntilChanged()
        .collectLatest { equipmentsState ->
          val equipments = equipmentsState.equipments
          // Only the first JalriliaEquipment picks the location source. With no such equipment, or
          // a null location, the else branch runs.
          when (equipments.firstOrNull { it is JalriliaEquipment }?.equipmentLocation) {
            is FlowForecastLocation -> {
              // first() suspends until the repository has emitted a location.
              val location = RealLocation(
                latitude = repository.lastKnownFlowForecastLocation.first().coords.latitude,
                longitude = repository.lastKnownFlowForecastLocation.first().coords.longitude,
              )
              _uiState.update { oldState ->
                oldState.copy(
                  googleMapsState = oldState.googleMapsState.copy(
                    location = location,
                    bounds = location.getBounds(RADIUS_IN_METERS),
                    cameraPositionState = CameraPositionState2(
                      position = (location.getBounds(RADIUS_IN_METERS).center.toCameraPosition(
                        zoom = mapZoom,
                      )),
                    ),
                  ),
                )
              }
            }

            is ManualLocation -> {
              // Manual locations are derived from the full equipment list.
              val location = repository.loadJalriliaTrackLocation(savedManualTrack = equipments)
              _uiState.update { oldState ->
                oldState.copy(
                  googleMapsState = oldState.googleMapsState.copy(
                    location = location,
                    bounds = location.getBounds(RADIUS_IN_METERS_MANUAL),
                    cameraPositionState = CameraPositionState2(
                      position = (location.getBounds(RADIUS_IN_METERS_MANUAL).center.toCameraPosition(
                        zoom = mapZoom,
                      )),
                    ),
                  ),
                )
              }
            }

            else -> {
              // A null result counts as not a replay and falls through to the device location.
              if (isReplay(equipments) == true) {
                val location = RealLocation(
                  latitude = scope.lastKnownLiveTrackLocation.first().coords.latitude,
                  longitude = scope.lastKnownLiveTrackLocation.first().coords.longitude,
                )

                _uiState.update { oldState ->
                  oldState.copy(
                    googleMapsState = oldState.googleMapsState.copy(
                      location = location,
                      bounds = location.getBounds(RADIUS_IN_METERS_MANUAL),
                      cameraPositionState = CameraPositionState2(
                        position = (location.getBounds(RADIUS_IN_METERS_MANUAL).center.toCameraPosition(
                          zoom = mapZoom,
                        )),
                      ),
                    ),
                  )
                }
              } else {
                // The device location is used as emitted, not rebuilt from coordinates like the
                // other branches.
                val location = scope.lastKnownDeviceLocation.first()
                _uiState.update { oldState ->
                  oldState.copy(
                    googleMapsState = oldState.googleMapsState.copy(
                      location = location,
                      bounds = location.getBounds(RADIUS_IN_METERS),
                      cameraPositionState = CameraPositionState2(
                        position = (location.getBounds(RADIUS_IN_METERS).center.toCameraPosition(
                          zoom = mapZoom,
                        )),
                      ),
                    ),
                  )
                }
              }
            }
          }
        }
    }
  }

  /** The screen's state, for the collectors that update it. */
  val uiState: MutableStateFlow<OutDoorTrainingViewState>
    get() = _uiState

  /** The id of the outdoor session being recorded, once the session store has one. */
  val routeState: MutableStateFlow<RouteState?>
    get() = _routeState

  /** The device's GPS fixes, from Android's location manager. */
  val locationProvider: LocationProvider
    get() = scope.locationProvider

  /**
   * Starts what the screen shows while it is open: the device's fixes, whether GPS is on, the
   * session being recorded and, for it, the samples drawn on the map.
   */
  fun initialize(context: Context) {
    trackingManager.state.value = TrackingState(isReady = true)
    viewModelScope.launch { LocationCollector(this@OutdoorViewModel).run() }
    viewModelScope.launch { GpsStatusMonitor(this@OutdoorViewModel, context).run() }
    viewModelScope.launch { OutdoorLoadCoroutine(this@OutdoorViewModel).load() }
    viewModelScope.launch { unnamed.OutdoorMapSync(this@OutdoorViewModel).sync(this) }
    viewModelScope.launch(block = unnamed.pollLoopCoroutine(this))
  }

  /** The training's state, as the screen's start, pause and stop set it. */
  fun setRoute(state: PlayState) {
    _uiState.update { it.copy(outdoorTrainingStatus = state) }
  }

  fun setPlayState(state: PlayState) = setRoute(state)

  /** The screen's state, as the outdoor screen collects it. */
  val state: StateFlow<OutDoorTrainingViewState>
    get() = uiStateFlow

  /** Whether the screen's tracking is started (ready once [initialize] has run). */
  val trackingManager = TrackingManager()

  /** The training's state as the screen's host hands it in (its start, pause or stop); none keeps it. */
  fun onEquipmentConnectionStateChanged(state: PlayState?) {
    if (state != null) setRoute(state)
  }

  /** A granted location permission starts collecting the device's fixes again (a refusal ended it). */
  fun onLocationPermissionResult(granted: Boolean) {
    if (granted) viewModelScope.launch { LocationCollector(this@OutdoorViewModel).run() }
  }

  /** Whether the ride's notification may show, as the permission's answer says. */
  fun onNotificationPermissionResult(granted: Boolean) {
    _uiState.update { it.copy(enableNotification = granted) }
  }

  /** The sport chosen for the ride. */
  fun setupSelectedSport(sport: JalriliaSport) {
    _uiState.update { it.copy(sport = sport) }
  }

  /** Back ends the ride (the host stops the training), unless its upload is still running. */
  fun onBackPressed(state: OutDoorTrainingViewState) {
    if (state.sendTrainingData !is AsyncState.LoadingState) setRoute(PlayState.STOP)
  }

  /** The screen's close: the ride ends (the host stops the training). */
  fun onCloseClick() = setRoute(PlayState.STOP)
}

/** The outdoor screen's tracking, as its [state]'s readiness. */
class TrackingManager {
  val state = MutableStateFlow(TrackingState())
}

data class TrackingState(val isReady: Boolean = false)
