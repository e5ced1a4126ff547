package unnamed

import com.jalrilia.screen.core.ui.model.Radio
import com.jalrilia.training.Hilt_Jalrilia
import com.jalrilia.training.JalriliaSport
import java.io.IOException

class SettingsRepository(
    val context: Hilt_Jalrilia,
    scope: CoroutineScope2,
    val dataStore: DataStore<TrainingSettingsStore>
) {

    val playerState: Flow<DownloadQuality> =
        FlowUtils.distinct(PlayerStateFlow(dataStore.getData()))

    // Mutable holder, initially null.
    val selectionState = StateFlowFactory.of<DashboardConfiguration?>(null)
    val selectionFlow: StateFlow<DashboardConfiguration?> =
        FlowUtils.readOnly(selectionState)

    val hasSelection: Flow<Boolean> = FlowUtils.distinct(MappedBooleanFlow(dataStore.getData()))

    val selectedSportId: Flow<List<Radio>> =
        FlowUtils.share(FlowUtils.distinct(SelectedSportIdFlow(dataStore.getData())), scope)

    val selectedSport: Flow<Int> =
        FlowUtils.distinct(SelectedSportFlow(dataStore.getData()))

    val sports: Flow<SportsSetting> =
        FlowUtils.distinct(DisciplinesFlowMapper(dataStore.getData()))

    val languages: Flow<Boolean> =
        FlowUtils.distinct(MediaFormatFlow(dataStore.getData()))

    val languageId: Flow<Boolean> =
        FlowUtils.distinct(LanguageIdFlow(dataStore.getData()))

    val selectedLanguage: Flow<Boolean> =
        FlowUtils.distinct(SelectedLanguageFlow(dataStore.getData()))

    val isReady: Flow<Boolean> =
        FlowUtils.distinct(ReadyFlow(dataStore.getData()))

    val visibility: Flow<VisibilityMode2> =
        FlowUtils.distinct(MediaFormatFlow2(dataStore.getData()))

    val dashboardConfig: Flow<SportDashboardConfig> =
        FlowUtils.distinct(DashboardConfigFlow(dataStore.getData()))

    val metrics: Flow<Map<JalriliaSport, List<SettingsDisposition>>> =
        FlowUtils.share(FlowUtils.distinct(MetricsFlow(dataStore.getData())), scope)

    /**
     * Stores the quality by name in DataStore and by preferenceValue in shared preferences. A
     * failed DataStore write is only logged, so the preference is still written.
     */
    suspend fun savePlayerSetting(quality: DownloadQuality) {
        updateSettings { it.copy(downloadQuality = quality.name) }
        AppPreferences.getPreferences(context).edit()
            .putString(PreferenceKeys.DOWNLOAD_QUALITY, quality.preferenceValue)
            .apply()
    }

    /**
     * Every exception is logged and swallowed, so callers never see a failed update. An
     * IOException is reported as a disk write error; anything else is blamed on the transform.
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
            val logger = Logger3.shared
            logger.tag("SettingsRepository")
            logger.error(message)
        }
    }

    /**
     * Seeds defaults only when stored metrics are null or empty, so existing user layouts are
     * never overwritten.
     */
    suspend fun loadSportMetrics() {
        val existing = FlowUtils.firstValue(StoredMetricsFlow(dataStore.getData()))
        if (!existing.isNullOrEmpty()) {
            return
        }

        val defaultMetrics = SportCatalog.sports.associate { sport ->
            val configs = DispositionItem.entries.map { config ->
                val displayed = when (sport.ordinal) {
                    0    -> metricsFor(CYCLING_METRICS, config)
                    1    -> metricsFor(RUNNING_METRICS, config)
                    2    -> metricsFor(ROWING_METRICS, config)
                    else -> emptyList()
                }
                // The flag is true only for the SIX_SMALL disposition.
                SettingsDisposition(config, displayed, config == DispositionItem.SIX_SMALL)
            }
            sport to configs
        }

        updateSettings(DashboardSettingsMapper(defaultMetrics))
    }

    companion object {
        /**
         * List order matters because metricsFor makes the earliest entries LARGE.
         */
        val CYCLING_METRICS = ArrayToListFactory.fromArray(arrayOf(
            DataBlockItem.DURATION, DataBlockItem.POWER, DataBlockItem.SPEED,
            DataBlockItem.DISTANCE, DataBlockItem.CADENCE, DataBlockItem.ELEVATION
        ))
        val RUNNING_METRICS = ArrayToListFactory.fromArray(arrayOf(
            DataBlockItem.DURATION, DataBlockItem.PACE, DataBlockItem.DISTANCE,
            DataBlockItem.CALORIES, DataBlockItem.AREAS, DataBlockItem.ELEVATION
        ))
        val ROWING_METRICS = ArrayToListFactory.fromArray(arrayOf(
            DataBlockItem.DURATION, DataBlockItem.PACE, DataBlockItem.POWER,
            DataBlockItem.DISTANCE, DataBlockItem.CADENCE, DataBlockItem.CALORIES
        ))

        /**
         * Limits the types by blockCount. Indexes below largeCount are LARGE and the rest are
         * SMALL; a null largeCount makes all of them LARGE. With largeCount 2, indexes 0 and 1 are
         * LARGE and 2 onward are SMALL.
         */
        fun metricsFor(types: List<DataBlockItem>, config: DispositionItem): List<SettingsDataBlock> =
            CollectionUtils.limit(types, config.blockCount).mapIndexed { index, type ->
                val size = config.largeCount?.let {
                    if (index >= it) IconSize.SMALL else IconSize.LARGE
                } ?: IconSize.LARGE
                SettingsDataBlock(type, size)
            }
    }
}
