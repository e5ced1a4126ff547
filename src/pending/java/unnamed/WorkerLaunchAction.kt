/*
 * Runs a WorkerScopeBlock for the worker through runScoped, ignoring its argument.
 */
package unnamed

class WorkerLaunchAction(
    val worker: AnimatedStateHolder,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        CoroutineScopes.runScoped(WorkerScopeBlock(worker, null))
    }
}
