/*
 * Sets repeat mode 1 on the given playback controls.
 */
package unnamed

object ResetLambda : (PlaybackControls) -> Unit {
    override fun invoke(playbackControls: PlaybackControls) {
        playbackControls.setRepeatMode(1)
    }
}
