/*
 * Pushes the slider position from the current PlayerState to the view model's player, and does
 * nothing when there is no player.
 */
package unnamed

class SliderValueSync(
    private val owner: TrainingPlaybackViewModel,
    private val valueState: MutableState<*>,
) {
    suspend operator fun invoke() {
        val position = (valueState.value as PlayerState).controls.slider.position
        val player = owner.player
        if (player != null) {
            player.setPosition(position)
        }
    }
}
