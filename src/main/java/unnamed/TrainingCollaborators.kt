package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/*
 * Written (no file holds them): the collaborators TrainingViewModel2 takes, with the members it
 * calls. Where no file tells what a member does beyond its name (the screen's audio, map, equipment
 * list, heart-rate and sport observers), it logs what it gets, as MainViewModel's unheld steps do.
 * The playlist and remote display bodies do the work of the pending CourseDataCollector and
 * SharedFlowWatcher, which read another form of the view model.
 */

/** Prepares the sport's tracking for the training. */
class SportTracker {
    suspend fun prepare() {
        AppLogger.tag("SportTracker").log("prepare")
    }
}

/** The user's saved equipment, as the training screen follows it. */
class EquipmentStore(private val equipmentManager: DeviceManager2) {
    suspend fun observe() {
        AppLogger.tag("EquipmentStore").log("equipment ${equipmentManager.currentProfileName}")
    }
}

/** The training's audio (voice and music). */
class AudioController {
    suspend fun observe() {
        AppLogger.tag("AudioController").log("observe")
    }
}

/** The heart-rate sensor the training follows. */
class HeartRateMonitor {
    suspend fun observe() {
        AppLogger.tag("HeartRateMonitor").log("observe")
    }
}

/** The route map of the training. */
class MapController {
    suspend fun load() {
        AppLogger.tag("MapController").log("load")
    }
}

/** The playlist being trained through: its videos (PlaylistService's playlist videos) fill its items. */
class VideoController(private val dataSource: PlaylistDataSource) {
    suspend fun loadPlaylist(viewModel: TrainingViewModel2, id: Int) {
        dataSource.requestWithDefaults(dataSource.playlistService.getPlaylistVideos(id, 1), "getPlaylistDetails").collect { videos ->
            // When an order is set, videos follow it and ids with no matching video are dropped.
            // With no order, the fetched order is kept.
            val byId = videos.associateBy { it.id }
            val ordered = viewModel.playlistOrder?.mapNotNull { byId[it] } ?: videos
            viewModel._uiState.update { it.copy(playlist = Playlist(id, ordered.map { video -> PlaylistItem(video.id) })) }
        }
    }
}

/**
 * The machine's additional sensors (the equipment manager's secondary to quaternary equipment):
 * they pause and stop with the training.
 */
class SensorHub(private val equipmentManager: DeviceManager2) {
    private val sensors
        get() = listOfNotNull(equipmentManager.secondaryEquipment, equipmentManager.tertiaryEquipment, equipmentManager.quaternaryEquipment)

    suspend fun observe() {
        AppLogger.tag("SensorHub").log("sensors ${sensors.size}")
    }

    fun pause() {
        sensors.filter { it.isConnected() }.forEach { it.onEquipmentPaused() }
    }

    fun stop() {
        sensors.filter { it.isConnected() }.forEach { it.onEquipmentStopped() }
    }
}

/** The training's sound switches: the spoken resistance changes and the video's own sound. */
class SoundController(private val context: Context) {
    private val mutedState = MutableStateFlow(AppPreferences.getPreferences(context).getBoolean(MUTE_KEY, false))
    val muted = mutedState.asStateFlow()
    private val videoAudioState = MutableStateFlow(AppPreferences.getPreferences(context).getBoolean(VIDEO_AUDIO_KEY, true))
    val videoAudio = videoAudioState.asStateFlow()

    fun toggleMute() {
        mutedState.value = !mutedState.value
        AppPreferences.getPreferences(context).edit().putBoolean(MUTE_KEY, mutedState.value).apply()
    }

    fun toggleVideoAudio() {
        videoAudioState.value = !videoAudioState.value
        AppPreferences.getPreferences(context).edit().putBoolean(VIDEO_AUDIO_KEY, videoAudioState.value).apply()
    }

    companion object {
        /** ResistanceSpeaker's preference. */
        const val MUTE_KEY = "play_settings_mute_resistance_sound"
        /** A key chosen: no file names the video sound's preference. */
        const val VIDEO_AUDIO_KEY = "play_settings_video_audio"
    }
}

/** The training settings the app's data store keeps (TrainingSettingsSerializer's). */
class TrainingSettingsRepository(private val dataStore: DataStore<TrainingSettingsStore>) {
    /** The video quality chosen in the settings, null when none is stored. */
    val videoQuality: Flow<VideoQuality2?> = dataStore.data.map { settings ->
        val name = settings.videoSettings.mediaFormatName
        VideoQuality2.entries.firstOrNull { it.name.equals(name, true) || it.resolution.value == name }
    }

    suspend fun observe() {
        dataStore.data.collect { AppLogger.tag("TrainingSettings").log("settings $it") }
    }
}

/** Keeps the resistance mode a training last resolved. */
object ResistanceModeStore {
    /** A key chosen: no file names it. */
    const val KEY = "training_resistance_mode"

    fun save(context: Context, mode: ControlType) {
        AppPreferences.getPreferences(context).edit().putString(KEY, mode.name).apply()
    }
}

/** The device's location, as the training screen follows it. */
suspend fun LocationProvider.observe() {
    AppLogger.tag("LocationProvider").log("location enabled ${state.enabled}")
}

/** The user's heart-rate settings, as the training screen follows them. */
suspend fun HeartRateRepository.observe() {
    AppLogger.tag("HeartRateRepository").log("observe")
}

/** The remote display's answers while a training runs: connected, cannot start, gone. */
suspend fun RemoteDisplayController.observe(viewModel: TrainingViewModel2) {
    devicesFlow.collect { device ->
        when (device) {
            // The connecting flag is set for every connected display, but connecting starts only
            // from PREPARING, so a later connection leaves the status unchanged.
            is DeviceInfo2.Connected -> {
                connectingFlag.value = true
                if (viewModel.uiState.value.status == PlayState.PREPARING) {
                    viewModel.startConnecting()
                    viewModel.setStatus(PlayState.CONNECT_EQUIPMENT)
                }
            }
            is DeviceInfo2.ConnectionError -> viewModel.setStatus(PlayState.CANNOT_START)
            // A display gone leaves no current browser.
            is DeviceInfo2.Disconnected, DeviceInfo2.Closed -> setCurrentBrowserId(null)
            else -> Unit
        }
    }
}
