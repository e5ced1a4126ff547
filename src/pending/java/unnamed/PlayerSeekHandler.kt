/*
 * Launches a TimedActionLambda in the view model's scope with the float and the offset's packed
 * value, without waiting for it to run.
 */
package unnamed

class PlayerSeekHandler(
    private val viewModel: PointerInputHandler4
) : (Float, PackedOffset) -> Unit {
    override fun invoke(p1: Float, p2: PackedOffset) {
        CoroutineLauncher3.`launch$default`(
            viewModel.getScope(),
            null,
            null,
            TimedActionLambda(viewModel,p1, p2.packedValue, null),
            3
        )
    }
}
