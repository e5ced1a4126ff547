package unnamed;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final ResistanceSpeaker owner;

    public TtsInitListener(ResistanceSpeaker resistanceSpeaker) {
        this.owner = resistanceSpeaker;
    }

    @Override
    public final void onInit(int i) {
        Logger3.LogChannel logChannel = Logger3.logger;
        logChannel.log(BlendModeHelper.appendLabel(logChannel, "TextToSpeech", "initTextToSpeech: init ? ", i));
        // 0 is TextToSpeech.SUCCESS. Any other status leaves the speaker not ready.
        this.owner.ready = i == 0;
    }
}
