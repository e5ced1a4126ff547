/*
 * Captures the arguments of AnimatedItemsContent so the composable call can be made later with no
 * arguments, passing them through in the same order.
 */
package unnamed

import androidx.compose.runtime.Composable

class ContentWrapperLambda4(
    private val content: RideState<Any>,
    private val modifier: mae,
    private val animationSpec: AnimationSpec3<Float>,
    private val onPortion: (Any) -> Any?,
    private val style: ComposableContent4,
    ) {
    @Composable
    operator fun invoke() {
        AnimatedItemsContent(
            content,
            modifier,
            animationSpec,
            onPortion,
            style,
        )
    }
}
