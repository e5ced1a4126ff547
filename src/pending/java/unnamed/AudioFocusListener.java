/*
 * Maps Android audio focus changes onto the controller. Gain (1) sets state 2 and sends player
 * command 1. Permanent loss (-1) sends command -1, abandons focus and sets state 1. Transient loss
 * (-2) sends command 0 and sets state 3. A duckable loss (-3) sets state 4, or is treated like -2
 * when the content type is 1. Any other value changes no state.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusController controller;

    public AudioFocusListener(AudioFocusController audioFocusController) {
        this.controller = audioFocusController;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        AudioFocusController audioFocusController = this.controller;
        if (focusChange != -3 && focusChange != -2) {
            if (focusChange != -1) {
                if (focusChange != 1) {
                    TextConcat.withNumber(focusChange, "Unknown focus change type: ");
                } else {
                    audioFocusController.updateState(2);
                    audioFocusController.sendPlayerCommand(1);
                    return;
                }
            } else {
                // The player command goes out before focus is abandoned and the state is recorded.
                audioFocusController.sendPlayerCommand(-1);
                audioFocusController.abandonFocus();
                audioFocusController.updateState(1);
                return;
            }
        } else {
            // Only the duckable loss (-3) reaches the content-type check; -2 goes straight to
            // command 0 and state 3.
            if (focusChange != -2) {
                AudioAttributesInfo audioAttributes = audioFocusController.audioAttributes;
                // Ducking is only skipped for speech content (content type 1)
                if (audioAttributes == null || audioAttributes.contentType != 1) {
                    audioFocusController.updateState(4);
                    return;
                }
            }
            audioFocusController.sendPlayerCommand(0);
            audioFocusController.updateState(3);
        }
    }
}
