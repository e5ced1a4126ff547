/*
 * Restart lambda that calls AnimatedToggle again with all of its captured arguments and the given
 * composer.
 */
package unnamed

import androidx.compose.runtime.Composer

class ToggleComposableLambda(
    val state: RideState<Any?>,
    val predicate: (Any?) -> Boolean,
    val modifier: Modifier,
    val enter: EnterTransition,
    val exit: ExitTransition,
    val content: ComposableContent4,
    val changed: Int
) : Function2<Composer?, Int, Unit> {
    override operator fun invoke(p0: Composer?, p1: Int) {
        ToggleComposable3.AnimatedToggle(
            state,
            predicate,
            modifier,
            enter,
            exit,
            content,
            p0,
            ComposerUtils.updateChangedFlags(changed or 1)
        )
    }
}
