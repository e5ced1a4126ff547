/*
 * Holds the UI state of one multiplayer room and turns socket callbacks into updates of it. On
 * creation, a nonzero event id from the saved state starts four coroutines: they load the event,
 * connect the socket with this object as the callback receiver, start the tracker and collect
 * voice events. An id of zero marks the room as ERROR instead. Callbacks rewrite the single state
 * flow, copy player lists into the repository and drive the stopwatch from room time. Connecting
 * joins the voice channel once the event has loaded, disconnecting leaves it, and clearing closes
 * both the socket and voice.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MultiplayerViewModel(
    savedState: SavedStateHandle,
    private val multiplayerApi: MultiplayerApi?,
    private val repository: MultiplayerRepository,
    val voiceHost: AgoraVoiceHost,
    private val applicationStateHandler: ApplicationStateHandler,
    private val tracker: TrackingSession,
    private val timer: StopwatchTimer,
    private val buttonState: ButtonStyle,
    private val authPreferences: AuthPreferences,
): ViewModel(), PlayEventCallbacks {

    val audioMicEvent = "AUDIO_MIC_EVENT"

    /**
     * Assigned only when connect returns inside a coroutine, so it stays null until then and
     * onCleared skips the disconnect in that case.
     */
    var socket: MultiplayerSocketClient? = null

    private val _multiplayerUiState = MutableStateFlow(MultiplayerUiState())
    val multiplayerUiState: StateFlow<MultiplayerUiState> = _multiplayerUiState.asStateFlow()

    init {
        // A missing id becomes 0 and takes the error branch below.
        val multiId = savedState.get<Int>("com.jalrilia.training.screen.TrainingActivity.EXTRA_MULTI_ID") ?: 0

        if (multiId != 0) {
            viewModelScope.launch {
                repository.loadEvent(multiId)
            }
            if (socket == null) {
                viewModelScope.launch {
                    socket = multiplayerApi?.connect(this@MultiplayerViewModel)
                }
            }
            viewModelScope.launch {
                tracker.start()
            }
            viewModelScope.launch { VoiceEventCollectorLambda(this@MultiplayerViewModel)() }
        } else {
            AppLogger.error("No multiplayer event ID")
            _multiplayerUiState.update { currentState ->
                currentState.copy(phase = RoomPhase.ERROR)
            }
        }
    }

    override fun onConnectSuccess() {
        AppLogger.debug("onConnectSuccess")
        _multiplayerUiState.update { currentState ->
            currentState.copy(connected = true)
        }
        // Marks the stopwatch as synced so that later elapsed-time callbacks may resync it.
        timer.isSynced = true
        // The voice channel is joined only once the event is loaded; user id 0 is used when
        // no user is signed in.
        repository.event.value?.let {
            // The cast throws if the handler's current state is not an ApplicationState.
            val user: UserObject? = (applicationStateHandler.state.value as ApplicationState).userContext.apiLoadedUser
            voiceHost.joinChannel(user?.id ?: 0, it.roomId)
            AppLogger.tag(audioMicEvent)
            AppLogger.warn("connect audio channel")
        }
    }

    override fun onPlayersUpdated(
        ratingList: List<Player>,
        finishedList: List<PlayerFinishedData>
    ) {
        AppLogger.debug("onPlayersUpdated activePlayer:$ratingList")
        AppLogger.debug("onPlayersUpdated finishedPlayers:$finishedList")
        _multiplayerUiState.update { currentState ->
            currentState.copy(
                players = ratingList,
                finished = finishedList
            )
        }
        // The same lists replace the values of the repository flows, keeping them equal to the UI
        // state.
        repository.conflatedStateFlow.value = ratingList
        repository.finishedPlayers.value = finishedList
    }

    override fun onDisconnect() {
        AppLogger.warn("onDisconnect")
        _multiplayerUiState.update { currentState ->
            currentState.copy(connected = false)
        }
        voiceHost.leaveChannel()
    }

    override fun onVideoStopped() {
        TODO()
    }

    override fun onVideoStarted() {
        AppLogger.debug("videoIsStarted")
        _multiplayerUiState.update { currentState ->
            currentState.copy(phase = RoomPhase.STARTED)
        }
    }

    override fun onRoomElapsedTime(durationSecond: Int) {
        AppLogger.debug("onRoomElapsedTime time:$durationSecond")
        // Zero or negative seconds leave the stopwatch alone; only positive values set its elapsed
        // time and, when synced and running, resync it.
        if (durationSecond > 0) {
            val duration = durationSecond.toLong()
            timer.elapsed = duration
            if (timer.isSynced && timer.state.value == PlayState.STARTED) {
                // This launch uses a fresh main-thread scope rather than viewModelScope, so
                // clearing the view model does not cancel it.
                CoroutineScope(Dispatchers.Main).launch {
                    timer.syncTo(duration)
                }
            }
        }
        // The phase follows the sign and size of the time: -5000 gives IN_LOBBY, -4000 through 0
        // give COUNT_DOWN, and 12 gives STARTED.
        _multiplayerUiState.update { currentState ->
            currentState.copy(
                elapsed = durationSecond,
                phase = when {
                    durationSecond < -4000 -> RoomPhase.IN_LOBBY
                    durationSecond <= 0 -> RoomPhase.COUNT_DOWN
                    else -> RoomPhase.STARTED
                }
            )
        }
    }

    override fun onCleared() {
        AppLogger.info("onCleared")
        super.onCleared()
        socket?.disconnect()
        voiceHost.release()
    }
}
