/*
 * When invoked, restarts the host from a coroutine in the node's scope if the host reports an
 * ended or paused state; any other state is left alone.
 */
package unnamed

import kotlinx.coroutines.launch

class PlayStateCheck(private val node: PagedDelegateView) : () -> Unit {
    override fun invoke() {
        val state = node.host.currentState()
        if (state is AnimationOwner.Ended || (state is AnimationOwner.Paused)) {
            node.coroutineScope.launch {
                node.host.start()
            }
        }
    }
}
