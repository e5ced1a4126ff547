package unnamed;

import com.jalrilia.screen.indoor.settings.data.model.AudioSettings;

import kotlin.jvm.functions.Function1;

public final class AudioSettingsUpdater implements Function1 {

    public final boolean enabled;

    public AudioSettingsUpdater(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        TrainingSettingsStore trainingSettingsStore = (TrainingSettingsStore) input;
        trainingSettingsStore.getClass();
        // Mask 125 leaves bit 1 clear, so only audioSettings is replaced; inside it, mask 6 keeps
        // every field except enabled.
        return TrainingSettingsStore.copy$default(trainingSettingsStore, null, AudioSettings.copy$default(trainingSettingsStore.audioSettings, this.enabled, null, null, 6), null, null, null, null, null, 125);
    }
}
