/*
 * Runs the worker's fetch as a coroutine block and returns its outcome. DoWorkLambda uses it as
 * its withContext block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class WorkerStepLambda(
    private val worker: DataFetcher,
) : suspend (CoroutineScope) -> DataFetcher.Outcome {
    override suspend fun invoke(scope: CoroutineScope) = worker.fetch()
}
