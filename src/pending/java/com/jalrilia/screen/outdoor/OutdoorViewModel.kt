package com.jalrilia.screen.outdoor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ApplicationStateHandler
import unnamed.LocationSource
import unnamed.MapType2
import unnamed.OutDoorTrainingViewState
import unnamed.OutdoorRepository
import unnamed.PlayState
import unnamed.SensorSessionStore

class OutdoorViewModel(
  private val scope: LocationSource,
  private val repository: OutdoorRepository,
  private val dao: SensorSessionStore,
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
        enableNotification = dependencies.stateFlow.state.value.userContext.isNotificationEnabled(),
      )
    }
    // The sync starts in init, so the map follows equipment changes for the whole life of the view
    // model.
    OutdoorMapSync()
  }

  fun selectPlayState(dropdownItem: PlayState) {
    _uiState.update {
      it.copy(
        switchPosition = dropdownItem,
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
          mapType = if (state.googleMapsState.mapType == MapType2.NORMAL) {
            MapType2.SATELLITE
          } else {
            MapType2.NORMAL
          },
        ),
      )
    }
  }
  /**
   * This zoom is applied to every recomputed camera position.
   */
  private var mapZoom = 0f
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
}
