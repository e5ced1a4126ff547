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
      store.getClass();
      AudioSettings updated = AudioSettings.copy(store.audioSettings, false, null, this.settingValue, 3);
      return TrainingSettingsStore.copy(store, null, updated, null, null, null, null, null, 125);
   }
}
