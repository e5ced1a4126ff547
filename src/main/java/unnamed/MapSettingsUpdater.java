/*
 * Update function for a TrainingSettingsStore: returns a copy whose map settings are rebuilt from
 * the stored string, while the video, audio, simulation, ranking, screen and dashboard settings
 * are carried over unchanged.
 */
package unnamed;

import com.jalrilia.screen.indoor.settings.data.model.MapSettings;

import kotlin.jvm.functions.Function1;

public final class MapSettingsUpdater implements Function1 {
    public final String mapSettingsValue;

    public MapSettingsUpdater(String mapSettingsValue) {
        this.mapSettingsValue = mapSettingsValue;
    }

    @Override
    public final Object invoke(final Object obj) {
        final TrainingSettingsStore trainingSettingsStore = (TrainingSettingsStore) obj;
        // These getClass calls only throw NullPointerException when the store or its current map
        // settings is null; the old map settings are otherwise not read.
        trainingSettingsStore.getClass();
        trainingSettingsStore.getMapSettings().getClass();
        final MapSettings mapSettings = new MapSettings(this.mapSettingsValue);
        // Only the third group, mapSettings, is replaced; the others keep their values.
        return trainingSettingsStore.copy(trainingSettingsStore.getVideoSettings(), trainingSettingsStore.getAudioSettings(), mapSettings, trainingSettingsStore.getSimulationSettings(), trainingSettingsStore.getRankingSettings(), trainingSettingsStore.getScreenSettings(), trainingSettingsStore.getDashboardDataSettings());
    }
}
