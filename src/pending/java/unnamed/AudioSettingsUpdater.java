/*
 * Serves as a placement lambda or as a settings update function. In placement mode it places each
 * Placeable from radios at offset 0,0. In the settings modes it returns a new
 * TrainingSettingsStore from TrainingSettingsStore.copy, with the audio settings rebuilt from
 * s.audioSettings.
 */
package unnamed;

import com.jalrilia.screen.indoor.settings.data.model.AudioSettings;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The behaviour depends on mode: 0 places layout items, 2 sets the audio enabled flag, and any other value updates the audio
 * settings.
 */
public final class AudioSettingsUpdater implements Function1 {
    public final int mode;
    /**
     * Holds Placeables in mode 0 and is passed to AudioSettings.copy in the default mode. The
     * boolean constructor leaves it null.
     */
    public final ArrayList radios;
    /**
     * Set only by the boolean constructor and read only in mode 2.
     */
    public boolean enabled;

    /**
     * Passing mode 2 to this constructor would read enabled at its default, false.
     */
    public AudioSettingsUpdater(ArrayList radios, int mode) {
        this.mode = mode;
        this.radios = radios;
    }

    public AudioSettingsUpdater(boolean enabled) {
        this.mode = 2;
        this.radios = null;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                final Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
                final int size = this.radios.size();
                for (int i = 0; i < size; i++) {
                    Placeable.PlacementScope.place(layout, (Placeable) this.radios.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final TrainingSettingsStore s = (TrainingSettingsStore) obj;
                s.getClass();
                // s is not modified; the result carries the audio settings copied with
                // this.enabled as the flag argument.
                return TrainingSettingsStore.copy(s, null, AudioSettings.copy(s.audioSettings, this.enabled, null, null, 6), null, null, null, null, null, 125);
            }
            default: {
                final TrainingSettingsStore s = (TrainingSettingsStore) obj;
                s.getClass();
                // The flag argument is false here, and radios goes in as the second
                // AudioSettings.copy argument.
                return TrainingSettingsStore.copy(s, null, AudioSettings.copy(s.audioSettings, false, this.radios, null, 5), null, null, null, null, null, 125);
            }
        }
    }
}
