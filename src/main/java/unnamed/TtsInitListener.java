/*
 * Receives the TextToSpeech engine's init result, logs the status, and tells the owning
 * ResistanceSpeaker whether speech is ready.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final ResistanceSpeaker owner;

    public TtsInitListener(ResistanceSpeaker resistanceSpeaker) {
        this.owner = resistanceSpeaker;
    }

    @Override
    public final void onInit(int i) {
        AppLogger.tag("TextToSpeech");
        AppLogger.log("initTextToSpeech: init ? " + i);
        // TextToSpeech.SUCCESS is 0, so ERROR (-1) or any other status marks the owner not ready.
        this.owner.setReady(i == 0);
    }
}
