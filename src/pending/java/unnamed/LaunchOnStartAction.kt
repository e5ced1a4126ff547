/*
 * Invoking starts a coroutine in the owner's scope to run refresh, and returns at once.
 */
package unnamed

import kotlinx.coroutines.launch

class LaunchOnStartAction(private val owner: PagedDelegateView) : Function0<Unit> {

    override fun invoke() {
        owner.scope().launch {
            owner.refresh()
        }
    }
}
