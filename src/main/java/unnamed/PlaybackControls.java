/*
 * Declares the operations an implementer must provide to drive playback. These cover transport
 * commands, seeking and position reporting, and setters for timing, looping and repeat, rendering,
 * the timeline factory, and audio and tempo adjustments, all on top of DensityScope2.
 */
package unnamed;

public interface PlaybackControls extends DensityScope2 {
    void play();
    void pause();
    void stop();
    void seekTo(long position);
    long getPosition();
    void setSpeed(float speed);
    /**
     * Volume is set here as an int, while setVolumeLevel takes a float; both must be implemented.
     */
    void setVolume(int p0);
    void setLooping(boolean enabled);
    void setRepeatMode(int mode);
    void setStartOffset(long startOffsetMs);
    void setDuration(long duration);
    void setRenderEffect(CachedRenderEffect effect);
    void setTimelineFactory(TimelineFactory p0);
    void setVolumeLevel(float level);
    void setGain(float gain);
    void setTempo(float factor);
    void setPitch(float pitch);
    void setBalance(float level);
    void setReverb(float level);
    void setAlpha(float alpha);
}
