/*
 * Switches a settings tab to AUDIO when a key event with code 22 arrives; the event's other keys
 * leave the state alone.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class KeyToAudioListener implements Function1 {

    public final MutableState<SettingsTab> audioState;

    public KeyToAudioListener(MutableState<SettingsTab> state) {
        this.audioState = state;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent keyEvent = ((KeyEventValue) event).keyEvent;
        if (keyEvent.getKeyCode() == 22) { // KEYCODE_DPAD_RIGHT
            audioState.setValue(SettingsTab.AUDIO);
        }
        // Returns FALSE for every key, including code 22.
        return Boolean.FALSE;
    }
}
