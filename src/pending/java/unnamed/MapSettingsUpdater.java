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
        // Fails fast if the store or its mapSettings is null.
        trainingSettingsStore.getClass();
        trainingSettingsStore.mapSettings.getClass();
        final MapSettings mapSettings = new MapSettings(this.mapSettingsValue);
        final int defaultsMask = 123;
        // 123 is 0b1111011. Bit 2 is clear, so only the third parameter, mapSettings, is taken as
        // passed, and the others keep their values.
        return TrainingSettingsStore.copy$default(trainingSettingsStore, null, null, mapSettings, null, null, null, null, defaultsMask);
    }
}
