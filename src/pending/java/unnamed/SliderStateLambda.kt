package unnamed

/**
 * Passes the placement scope, the sliders and the value on to [SpanAlignmentResolver.resolve].
 *
 */
class SliderStateLambda(
    val sliders: Array<SliderState.State>
): (PlacementScope, Float) -> Unit {
    override fun invoke(scope: PlacementScope, value: Float) {
        // Always passes false as the second argument to resolve.
        return SpanAlignmentResolver.resolve(scope, false, sliders, value)
    }
}
