package unnamed

import com.jalrilia.screen.indoor.settings.data.model.AudioSettings
import com.jalrilia.screen.indoor.settings.data.model.DashboardDataSettings
import com.jalrilia.screen.indoor.settings.data.model.MapSettings
import com.jalrilia.screen.indoor.settings.data.model.RankingSettings
import com.jalrilia.screen.indoor.settings.data.model.ScreenSettings
import com.jalrilia.screen.indoor.settings.data.model.SimulationSettings
import com.jalrilia.screen.indoor.settings.data.model.VideoSettings

/**
 * The training screen's settings as TrainingSettingsSerializer stores them in the app's data store:
 * one group per settings model. Its callers copy the audio (second), map (third) and dashboard
 * (seventh) groups by position, so those places stay.
 */
data class TrainingSettingsStore(
    val videoSettings: VideoSettings = VideoSettings(),
    val audioSettings: AudioSettings = AudioSettings(),
    val mapSettings: MapSettings = MapSettings(),
    val simulationSettings: SimulationSettings = SimulationSettings(),
    val rankingSettings: RankingSettings = RankingSettings(),
    val screenSettings: ScreenSettings = ScreenSettings(),
    val dashboardDataSettings: DashboardDataSettings = DashboardDataSettings(),
)
