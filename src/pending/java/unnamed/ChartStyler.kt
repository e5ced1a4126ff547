/*
 * Applies a ChartStyle to playback controls as a one-argument function: positions, speed, fades,
 * looping, shuffle, crossfade, audio focus, delays and volume come from the style, while balance,
 * pitch and repeat mode are forced to zero and the listener is cleared.
 */
package unnamed

internal class ChartStyler(
    private val style: ChartStyle,
) : (PlaybackControls) -> Unit {
    override fun invoke(playbackControls: PlaybackControls) {
        playbackControls.setStartPosition(style.startPosition)
        playbackControls.setEndPosition(style.endPosition)
        playbackControls.setSpeed(style.speed)
        playbackControls.setBalance(0f)
        playbackControls.setPitch(0f)
        playbackControls.setFadeIn(style.fadeIn)
        // Playback is started and stopped between the fade-in and fade-out setters, and paused as
        // the final step.
        playbackControls.play()
        playbackControls.stop()
        playbackControls.setFadeOut(style.fadeOut)
        playbackControls.setLooping(style.looping)
        playbackControls.setShuffle(style.shuffle)
        playbackControls.setCrossfade(style.crossfade)
        playbackControls.setAudioFocus(style.audioFocus)
        playbackControls.setListener(null)
        playbackControls.setStartDelay(style.startDelay)
        playbackControls.setEndDelay(style.endDelay)
        playbackControls.setRepeatMode(0)
        playbackControls.setVolume(style.volume)
        playbackControls.pause()
    }
}
