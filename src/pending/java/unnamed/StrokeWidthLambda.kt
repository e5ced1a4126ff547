/*
 * Function object that sets the controls' playback speed from the held float value, despite the
 * field name.
 */
package unnamed

class StrokeWidthLambda(
    strokeWidth: ValueHolders.FloatValue
) : (PlaybackControls) -> Unit {
    val strokeWidth: ValueHolder<Float> = strokeWidth

    override fun invoke(controls: PlaybackControls) {
        controls.setSpeed(strokeWidth.getValue())
    }
}
