/*
 * Coroutine body that animates the controller to target, starting from the float's value at the
 * moment it runs, then reports target finished to the node's fade tracker and, if the controller
 * asks for it, invalidates that same node.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class FadeOutJob(
    private val controller: FadeController,
    private val target: FadeTarget,
    private val value: Ref.FloatRef
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val node = controller.node
        FadeController.animateTo(controller, target, value.element)
        (NodeLocals.currentValue(node, LocalKeys.fadeTracker) as FadeTracker).onFinished(target)
        if (controller.invalidateOnFinish) {
            NodeInvalidation.invalidate(node)
        }
    }
}
