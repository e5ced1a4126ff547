/*
 * Holds the polling state for an AudioTrack's playback timestamps. The nested holder wraps the
 * track with an AudioTimestamp object. setState resets or changes the interval for states 0 to 4.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

import androidx.media3.exoplayer.audio.DefaultAudioSink;

public final class AudioTimestampPoller {

    public final DefaultAudioSink.j listener;
    public final int sampleRate;
    public final AudioTimestampHolder timestampHolder;
    public int state;
    public long playbackPosition;
    public long lastSampleTimeUs;
    public long sleepIntervalUs;
    public long lastTimestampTimeUs;
    public long lastTimestampFrames;

    public AudioTimestampPoller(AudioTrack track, DefaultAudioSink.j listener) {
        this.timestampHolder = new AudioTimestampHolder(track);
        this.sampleRate = track.getSampleRate();
        this.listener = listener;
        // Starting in state 0 puts the position and timestamp fields in their reset values.
        setState(0);
    }

    /**
     * State 0 clears position and timestamp tracking, records the current time and sets 10 ms.
     * State 1 sets 10 ms, states 2 and 3 set 10 s, and state 4 sets 500 ms. Any other value goes
     * to IllegalStateHandler.
     */
    public final void setState(int state) {
        this.state = state;
        switch(state) {
            case 0:
                this.playbackPosition = 0L;
                this.lastTimestampFrames = -1L;
                // This is Long.MIN_VALUE + 1.
                this.lastTimestampTimeUs = -9223372036854775807L;
                // Microseconds taken from the monotonic nanosecond clock.
                this.lastSampleTimeUs = System.nanoTime() / 1000L;
                this.sleepIntervalUs = 10000L;
                return;
            case 1:
                this.sleepIntervalUs = 10000L;
                return;
            case 2:
            case 3:
                this.sleepIntervalUs = 10000000L;
                return;
            case 4:
                this.sleepIntervalUs = 500000L;
                return;
            default:
                IllegalStateHandler.throwIllegalState();
        }
    }

    /**
     * Allocates one AudioTimestamp per holder, in the constructor.
     */
    public static final class AudioTimestampHolder {

        public final AudioTrack track;
        public final AudioTimestamp timestamp;
        public long lastSampleNanos;
        public long framePositionBase;
        public long lastFramePosition;
        public boolean hasTimestamp;
        public long framePosition;

        public AudioTimestampHolder(AudioTrack audioTrack) {
            this.track = audioTrack;
            this.timestamp = new AudioTimestamp();
        }

    }
}
