/*
 * Compose content lambda that passes its captured destination, modifier, content function and
 * slot, together with the host scope and composer, to ComposeWrapper.render.
 */
package unnamed

import androidx.compose.runtime.Composer

class ContentLambda11(
    private val destination: ComposeDestination<Any>,
    private val modifier: ModifierHolder,
    private val function: (ComposeState3<*>, Composer, Int) -> Unit,
    private val slot: SlotHolder<Any>,
) : Function3<ContentHostScope, Composer, Int, Unit> {
    override fun invoke(scope: ContentHostScope, composer: Composer, changed: Int) {
        ComposeWrapper.render(this.destination, this.modifier, scope, function, slot, composer, 576)
    }
}
