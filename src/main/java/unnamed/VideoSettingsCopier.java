/*
 * Function that maps a TrainingSettingsStore to a copy whose video settings are rebuilt from the
 * stored string, keeping the other six settings groups as they are.
 */
package unnamed;

import com.jalrilia.screen.indoor.settings.data.model.VideoSettings;

import kotlin.jvm.functions.Function1;

public final class VideoSettingsCopier implements Function1 {
  public final String value;

  public VideoSettingsCopier(String value) {
    this.value = value;
  }

  @Override
  public final Object invoke(Object object) {
    // Builds a new store through copy. The existing videoSettings is only null-checked and is
    // not reused.
    TrainingSettingsStore trainingSettingsStore = (TrainingSettingsStore) object;
    // Both getClass calls throw NullPointerException when the store or its video settings are
    // null, before copy runs.
    trainingSettingsStore.getClass();
    trainingSettingsStore.getVideoSettings().getClass();
    return trainingSettingsStore.copy(new VideoSettings(value), trainingSettingsStore.getAudioSettings(), trainingSettingsStore.getMapSettings(), trainingSettingsStore.getSimulationSettings(), trainingSettingsStore.getRankingSettings(), trainingSettingsStore.getScreenSettings(), trainingSettingsStore.getDashboardDataSettings());
  }
}
