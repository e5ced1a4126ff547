/*
 * Runs store.execute asynchronously with the store's current context, binds that job to the parent
 * ViewScope and suspends until it returns its result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RunAndAwaitJob(private val store: SharedStore2, private val parentJob: ViewScope) {
    suspend fun run(scope: CoroutineScope): Any? {
        val context = store.contextHolder.contextFlow.value

        val coroutine = JobLauncher2.bind(parentJob, CoroutineLauncher3.async(scope, context) { store.execute(parentJob, 1) })
        return coroutine.job.await()
    }
}
