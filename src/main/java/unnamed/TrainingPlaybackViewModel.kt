/*
 * Tracks playback of a training video: it collects a player's event flow into a loading flag and a
 * latest-position state flow, and forwards error events to a QualityFallbacks channel. Resume data
 * and a saved position are read from the SavedStateHandle at construction. finishWithPosition
 * chooses among these positions when it loads a URL into the player.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import com.jalrilia.screen.core.data.model.ResumeTrainingActivityData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel управляющий воспроизведением видео тренинга
 */
class TrainingPlaybackViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val settingsRepository: SettingsRepository
) : ViewModel() {
    
    /**
     * Null until a caller sets it; the init collection and finishWithPosition both do nothing
     * while it is null.
     */
    @JvmField var player: PlayerState2? = null
    private var collectJob: Job? = null
    
    private val positionState = MutableStateFlow(PlayerState(0))
    val positionFlow = positionState.asStateFlow()
    
    private val resumeActivity = savedStateHandle.get<ResumeTrainingActivityData>(
        "com.jalrilia.training.screen.TrainingActivity.EXTRA_RESUME_ACTIVITY"
    )
    
    /**
     * Starts as the resume data's duration and is the only position source that can change after
     * construction.
     */
    private var resumePositionMs: Long? = resumeActivity?.resumeDurationMilliSeconds
    private val savedPositionMs: Long? = savedStateHandle.get<Long>("KEY_SAVED_VIDEO_POSITION_MS")
    
    private val eventChannel = QualityFallbacks()
    val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()
    val preBufferReady = MutableStateFlow<Boolean?>(null)

    init {
        // The launched block collects only if player is already non-null at this point; otherwise
        // another caller has to start collectUiEvents.
        viewModelScope.launch {
            player?.let { collectUiEvents(it) }
        }
    }

    private fun finishWithPosition(url: String) {
        // A pending resume position wins; otherwise fall back to the current,
        // the saved and finally the resumed activity position.
        val positionMs = if (resumePositionMs == null) {
            // A position of 0 counts as absent, so with a current position of 0 and a saved 12000
            // the video loads at 12000.
            val position = positionState.value.positionMs.takeIf { it > 0 }
            position ?: savedPositionMs
            ?: resumeActivity?.resumeDurationMilliSeconds
            ?: 0L
        } else resumePositionMs!!

        // The pending resume position is used only once
        resumePositionMs = null
        player?.loadVideo(positionMs, url)
    }

    suspend fun collectUiEvents(uiEvents: PlayerState2) {
        uiEvents.events.collect { uiEvent ->
            when (uiEvent) {
                is Utils.StateEvent -> {
                    // Any state other than buffering or ready leaves the loading flag as it is.
                    when (uiEvent.state) {
                        Player.STATE_BUFFERING -> {
                            loadingState.value = true
                        }
                        
                        Player.STATE_READY -> {
                            loadingState.value = false
                        }
                    }
                }
                
                is QualityFallbacks.TrackingEvent -> {
                    positionState.value = PlayerState(uiEvent.positionMs)
                }
                
                is Utils.ErrorEvent -> {
                    // Clears the loading flag before forwarding, so an error that arrives while
                    // buffering does not leave the flag true.
                    loadingState.value = false
                    eventChannel.send(uiEvent)
                }
            }
            
        }
        
        throw IllegalStateException(
            "SharedFlow never completes, this call should never return."
        )
    }
}
