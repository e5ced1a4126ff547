/*
 * Maps the pressed flag to playback speed: 0.8 unpressed, 1.0 pressed.
 */
package unnamed

class PressScaleLambda(
    private val pressed: Boolean
): (PlaybackControls) -> Unit {
    override fun invoke(
        alwaysPlay: PlaybackControls
    ) {
        alwaysPlay.setSpeed(if (!pressed) 0.8f else 1.0f)
    }
}
