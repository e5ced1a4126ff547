/*
 * Copies the current selection's position into the playback controls by unpacking two Long values,
 * each of which carries two Float bit patterns.
 */
package unnamed

class BoundsApplier(
    private val holder: SelectionHolder
): (PlaybackControls) -> Unit {
    override fun invoke(controls: PlaybackControls) {
        val position = holder.selection.getPosition()
        // The upper 32 bits give volume and the lower 32 bits give speed; getPosition is split the
        // same way for pitch and rate.
        controls.setVolume(Float.fromBits((position.getRawValue() shr 32).toInt()))
        controls.setSpeed(Float.fromBits((position.getRawValue() and 0xffffffffL).toInt()))
        controls.setScale(position.getScale())
        controls.setPitch(Float.fromBits((position.getPosition() shr 32).toInt()))
        controls.setRate(Float.fromBits((position.getPosition() and 0xffffffffL).toInt()))
        controls.setDuration(position.getDuration())
    }
}
