/*
 * When the counter j0 on the sink has reached 300000, sets o1 on s.this$0 to true and restarts j0
 * at zero; below that it does nothing.
 */
package unnamed;

import androidx.media3.exoplayer.audio.DefaultAudioSink;

public final class AudioSinkResetTask implements Runnable {
    public final DefaultAudioSink sink;

    public AudioSinkResetTask(DefaultAudioSink defaultAudioSink) {
        this.sink = defaultAudioSink;
    }

    @Override
    public final void run() {
        DefaultAudioSink defaultAudioSink = this.sink;
        if (defaultAudioSink.j0 >= 300000) {
            defaultAudioSink.s.this$0.o1 = true;
            defaultAudioSink.j0 = 0L;
        }
    }
}
