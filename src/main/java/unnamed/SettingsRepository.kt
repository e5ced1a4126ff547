/*
 * Exposes a training settings DataStore as observable flows and writes changes back to it. Each
 * read flow maps the store's data stream and drops consecutive repeats, and the radio list and
 * per-sport dispositions are also shared lazily with the latest value replayed. Every write goes
 * through updateSettings, which logs failures and swallows them. loadSportMetrics seeds default
 * dashboard layouts for each sport only when none are stored, while the dashboard selection lives
 * in a separate in-memory state flow.
 */
package unnamed

import androidx.datastore.core.DataStore
import com.jalrilia.screen.core.ui.model.Radio
import com.jalrilia.screen.indoor.settings.data.model.VideoSettings
import com.jalrilia.training.Hilt_Jalrilia
import com.jalrilia.training.JalriliaSport
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

class SettingsRepository(
    val context: Hilt_Jalrilia,
    dispatcher: CoroutineDispatcher,
    val dataStore: DataStore<TrainingSettingsStore>
) {
    // The shared flows run in a scope of the dispatcher the component hands in.
    private val scope = CoroutineScope(dispatcher)

    val playerState: Flow<DownloadQuality?> =
        MediaFormatFlow(dataStore.data).distinctUntilChanged()

    // Mutable holder, initially null.
    val selectionState = MutableStateFlow<DashboardConfiguration?>(null)
    /**
     * Read-only view of selectionState, which callers write directly.
     */
    val selection: StateFlow<DashboardConfiguration?> =
        selectionState.asStateFlow()

    val soundEnabled: Flow<Boolean> = MappedBooleanFlow(dataStore.data).distinctUntilChanged()

    /**
     * The upstream starts with the first collector and stays active in the scope afterwards, and
     * the replay of one gives late collectors the current list at once.
     */
    val radios: Flow<List<Radio>> =
        RadioListFlow(dataStore.data).distinctUntilChanged().shareIn(scope, SharingStarted.Lazily, 1)

    val radioVolume: Flow<Int?> =
        MappedFlow3(dataStore.data).distinctUntilChanged()

    // The stored map type; an unknown name reads as null.
    val mapType: Flow<MapType?> =
        dataStore.data.map { store ->
            store.mapSettings.mapType?.let { name -> MapType.entries.firstOrNull { it.name == name } }
        }.distinctUntilChanged()

    val activateSoundForResistance: Flow<Boolean> =
        ExtractBooleanFlow(dataStore.data).distinctUntilChanged()

    val showAnimationForResistance: Flow<Boolean> =
        MappedBooleanFlow2(dataStore.data).distinctUntilChanged()

    /**
     * The flow is typed nullable, so collectors must handle null themselves.
     */
    val showAnimationBetweenPlayer: Flow<Boolean?> =
        dataStore.data.map { it.simulationSettings.isAnimationBetweenPlayerEnabled }.distinctUntilChanged()

    val showPassedThroughCityName: Flow<Boolean?> =
        dataStore.data.map { it.simulationSettings.isPassThroughCityNamesEnabled }.distinctUntilChanged()

    val rankingDisposition: Flow<VisibilityMode2?> =
        MediaFormatFlow2(dataStore.data).distinctUntilChanged()

    // The stored screen zoom; an unknown name reads as null.
    val zoom: Flow<ZoomLevel?> =
        dataStore.data.map { store ->
            store.screenSettings.zoomType?.let { name -> ZoomLevel.entries.firstOrNull { it.name == name } }
        }.distinctUntilChanged()

    val dispositionsBySport: Flow<Map<JalriliaSport, List<SettingsDataDisposition>>> =
        DispositionFlowMapper(dataStore.data).distinctUntilChanged().shareIn(scope, SharingStarted.Lazily, 1)

    /**
     * Stores the quality by name in DataStore and by value in shared preferences. A
     * failed DataStore write is only logged, so the preference is still written.
     */
    suspend fun savePlayerSetting(quality: DownloadQuality) {
        updateSettings { it.copy(videoSettings = VideoSettings(quality.name)) }
        AppPreferences.getPreferences(context).edit()
            .putString(PreferenceKeys.DOWNLOAD_QUALITY, quality.value)
            .apply()
    }

    /**
     * Runs transform inside DataStore.updateData, which applies it atomically to the current
     * value. Any exception, whether from disk I/O or from transform itself, is logged under this
     * class's tag and not rethrown, so callers cannot tell a failed write from a successful one.
     */
    suspend fun updateSettings(transform: (TrainingSettingsStore) -> TrainingSettingsStore) {
        try {
            dataStore.updateData { transform(it) }
        } catch (e: Exception) {
            val message = if (e is IOException) {
                "Error writing data to disk."
            } else {
                "Error thrown by the transform function. Message: ${e.message}."
            }
            AppLogger.tag("SettingsRepository")
            AppLogger.error(message)
        }
    }

    suspend fun loadSportMetrics() {
        // Checks one snapshot: a null or empty stored map means defaults are needed, while any
        // stored entry returns early and leaves the existing layouts untouched.
        val existing = DashboardDispositionFlow(dataStore.data).first()
        if (!existing.isNullOrEmpty()) {
            return
        }

        val defaultMetrics = JalriliaSport.entries.associate { sport ->
            val configs = DispositionItem.entries.map { config ->
                val displayed = when (sport.ordinal) {
                    0    -> metricsFor(CYCLING_METRICS, config)
                    1    -> metricsFor(RUNNING_METRICS, config)
                    2    -> metricsFor(ROWING_METRICS, config)
                    else -> emptyList()
                }
                // The boolean argument is true only for the SIX_SMALL layout.
                SettingsDataDisposition(config, displayed, config == DispositionItem.SIX_SMALL)
            }
            sport to configs
        }

        updateSettings(DashboardSettingsMapper(defaultMetrics))
    }

    companion object {
        /**
         * Each list holds six blocks in display order; metricsFor keeps a prefix, so the order
         * decides which blocks survive in layouts with fewer slots.
         */
        @JvmField
        val CYCLING_METRICS = listOf(
            DataBlockItem.DURATION, DataBlockItem.POWER, DataBlockItem.SPEED,
            DataBlockItem.DISTANCE, DataBlockItem.CADENCE, DataBlockItem.ELEVATION
        )
        @JvmField
        val RUNNING_METRICS = listOf(
            DataBlockItem.DURATION, DataBlockItem.PACE, DataBlockItem.DISTANCE,
            DataBlockItem.CALORIES, DataBlockItem.AREAS, DataBlockItem.ELEVATION
        )
        @JvmField
        val ROWING_METRICS = listOf(
            DataBlockItem.DURATION, DataBlockItem.PACE, DataBlockItem.POWER,
            DataBlockItem.DISTANCE, DataBlockItem.CADENCE, DataBlockItem.CALORIES
        )

        /**
         * Keeps the first blockCount types; with largeCount n, indexes below n are LARGE and the
         * rest SMALL, and with no largeCount all are LARGE. For blockCount 4 and largeCount 2 on
         * CYCLING_METRICS, DURATION and POWER are large and SPEED and DISTANCE small. A blockCount
         * above six just yields all six.
         */
        fun metricsFor(types: List<DataBlockItem>, config: DispositionItem): List<SettingsDataBlock> =
            types.take(config.blockCount).mapIndexed { index, type ->
                val size = config.largeCount?.let {
                    if (index >= it) IconSize.SMALL else IconSize.LARGE
                } ?: IconSize.LARGE
                SettingsDataBlock(type, size)
            }
    }
}
