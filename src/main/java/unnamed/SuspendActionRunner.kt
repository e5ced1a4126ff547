/*
 * Adapts a plain suspend block to a suspend function that takes a scope, which it ignores.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendActionRunner(private val block: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        block()
    }
}
