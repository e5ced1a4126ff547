/*
 * Coroutine body that, when invoked, runs the captured request on the captured runner, ignoring
 * the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RunSuspendLambda(
    private val runner: TaskRunner,
    private val request: TaskRequest
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        runner.execute(request)
    }
}
