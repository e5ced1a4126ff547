package unnamed

import com.jalrilia.training.JalriliaSport

/*
 * Written: no file holds these. The current training screen's state and the small types
 * TrainingViewModel2 builds it from, with the members it reads and sets. The view model builds
 * TrainingUiState by position; the names of the places it never reads by name (immersion,
 * timeline, metrics, progressIndex, layout, mapVisible, statsVisible, errorMessage) are chosen.
 */

/** The screen's state of one training. */
data class TrainingUiState(
    val mode: TrainingMode,
    val playlist: Playlist?,
    val content: ContentInfo,
    val videoMetadata: ContentDataHolder?,
    val status: PlayState,
    val lobbyState: LobbyState,
    val immersion: Boolean,
    val timeline: TrainingTimeline,
    val autoStart: Boolean,
    val mute: Boolean,
    val connectionStatus: EquipmentConnectionStatus?,
    val metrics: MetricValues,
    val dialog: ExitAction,
    val sections: List<EntryList>,
    val progressIndex: Int,
    val settings: SettingsState,
    val dataReady: Boolean,
    val layout: DisplayLayout,
    val resistanceMode: ControlType?,
    val sport: JalriliaSport?,
    val overlayState: OverlayState,
    val finished: Boolean,
    val mapVisible: Boolean,
    val statsVisible: Boolean,
    val errorMessage: String?,
)

/** The content being played: its id, name and sport. */
data class ContentInfo(val id: Int?, val name: String?, val sport: JalriliaSport)

/** A playlist being trained through; only its id is known until its items are loaded. */
data class Playlist(val id: Int, val items: List<PlaylistItem>? = null)

data class PlaylistItem(val id: Int)

enum class LobbyState { LOADING, IN_LOBBY }

/** The training's timeline (sections and their positions); nothing the view model reads. */
class TrainingTimeline

/** The live values the dashboard shows. */
class MetricValues

/** The dialog or exit the screen is asked to show. */
enum class ExitAction { NONE, CONFIRM_EXIT, EXIT, EXIT_NO_MODE }

/** Whether the settings panel is open, and on which settings. */
data class SettingsState(val isOpen: Boolean = false, val type: SettingsType? = null)

enum class SettingsType { REMOTE, DISPLAY }

data class DisplayLayout(val size: LayoutSize)

enum class LayoutSize { FULL }

/** The overlay the screen shows; LOCKED keeps it until something else clears it. */
enum class OverlayState { DEFAULT, CLOSE_OVERLAY, CLOSE_SETTINGS, CLOSE_CONFIRMATION_DIALOG, LOCKED }

enum class EquipmentConnectionStatus { CONNECTING }

/** The exit, resume and exit-confirmation actions the screen's dialogs call. */
class TrainingActions(
    val exit: (Boolean) -> Unit,
    val resume: () -> Unit,
    val confirmExit: () -> Unit,
)

/** A training's objective data as the screen binds it: its summary and the metrics behind it. */
class TrainingObjective(val summary: Summary?, val entries: List<Entry>) {
    class Summary(val value: Any, val count: Int)

    class Entry(val metric: Metric?)

    class Metric(val value: Any)
}

/** The screen's actions, handled by TrainingViewModel2.handleEvent. */
sealed class PlayerAction {
    object Play : PlayerAction()
    object Pause : PlayerAction()
    object ImmersionMode : PlayerAction()
    object CountdownFinished : PlayerAction()
    class StartPlaylistTraining(val videoId: Int) : PlayerAction()
    object NextPlaylistTraining : PlayerAction()
    object Exit : PlayerAction()
    object ToggleInfo : PlayerAction()
    object ToggleMap : PlayerAction()
    object ToggleStats : PlayerAction()
    class Settings2(val type: SettingsType) : PlayerAction()
    object CloseSettings : PlayerAction()
    object Remote : PlayerAction()
    object TryToReconnectPrimary : PlayerAction()
    object RedirectToEquipments : PlayerAction()
    object OnMuteClicked : PlayerAction()
    object OnVideoAudioClicked : PlayerAction()
}

/** What the remote display is asked to load: the video, its mode, sport and display settings. */
data class VideoRequest(val videoId: Int, val trainingMode: String, val sport: String, val uiConfig: RemoteUiConfig)

/** What the remote display is asked to show (MediaType2's value). */
data class DisplayMode(val mode: String) {
    /** The modes the settings view models set (ConnectionStateViewModel2, SettingsViewModel). */
    companion object {
        @JvmField val IDLE = DisplayMode("IDLE")
        @JvmField val LOADING = DisplayMode("LOADING")
        @JvmField val SUCCESS = DisplayMode("SUCCESS")
        @JvmField val ERROR = DisplayMode("ERROR")
    }
}

/** The record of a training; nothing the view model reads. */
class TrainingRecord

/** The training screen's analytics events. */
object AnalyticsEvents {
    @JvmField val TRAINING_DATA = NamedSet("training_data", null, 2)
    @JvmField val IMMERSION_MODE = NamedSet("immersion_mode", null, 2)
    @JvmField val MUTE = NamedSet("mute", null, 2)
}
