/*
 * Function that takes a TrainingSettingsStore and returns a copy in which only the audio settings'
 * third copy argument is replaced by settingValue. The audio-enabled flag, the radios and every
 * other settings group pass through unchanged.
 */
package unnamed;

import com.jalrilia.screen.indoor.settings.data.model.AudioSettings;

import kotlin.jvm.functions.Function1;

public final class AudioSettingsUpdater2 implements Function1 {
   public final int settingValue;

   public AudioSettingsUpdater2(int settingValue) {
      this.settingValue = settingValue;
   }

   @Override
   public final Object invoke(Object storeArg) {
      TrainingSettingsStore store = (TrainingSettingsStore)storeArg;
      // A null store fails here with a NullPointerException, before any settings are read.
      store.getClass();
      AudioSettings audio = store.getAudioSettings();
      AudioSettings updated = audio.copy(audio.isAudioEnabled(), audio.getRadios(), this.settingValue);
      return store.copy(store.getVideoSettings(), updated, store.getMapSettings(), store.getSimulationSettings(), store.getRankingSettings(), store.getScreenSettings(), store.getDashboardDataSettings());
   }
}
