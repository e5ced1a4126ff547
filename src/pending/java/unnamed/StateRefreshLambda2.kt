/*
 * Suspend function object that, when invoked, calls c on owner's b_4.B.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateRefreshLambda2(val owner: t0p) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.b_4.B.c()
    }

}
