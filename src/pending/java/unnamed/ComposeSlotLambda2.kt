/*
 * Holds every argument of a ContentSwitcher.Content call and replays them unchanged when invoked,
 * so the call can be stored and run later inside composition.
 */
package unnamed

import androidx.compose.runtime.Composable

class ComposeSlotLambda2(
    private val state: RideState<Any?>,
    private val modifier: UiModifier,
    private val transitionSpec: Function1<TransitionScope<Any?>, TransitionSpec>,
    private val alignment: Alignment2,
    private val contentKey: Function1<Any?, Any?>,
    private val content: ComposableContent4,
) {
    @Composable
    fun invoke() {
        ContentSwitcher.Content(state, modifier, transitionSpec, alignment, contentKey, content)
    }
}
