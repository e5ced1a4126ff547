/*
 * Copies stored playback settings onto a controls object in one pass: volume after conversion by
 * the controls, then speed, repeat mode, position and shuffle.
 */
package unnamed

class PlaybackControlsUpdater(
  val settings: PlaybackSettings
) : Function1<PlaybackControls, Unit> {
  override fun invoke(playback: PlaybackControls) {
    playback.setVolume(playback.convertVolume(settings.volume))
    playback.setSpeed(settings.speed)
    playback.setRepeatMode(settings.repeatMode)
    playback.setPosition(settings.position)
    playback.setShuffle(settings.shuffle)
  }
}
