/*
 * Runs the worker's fetch on the worker's dispatcher and turns each way it can end into an
 * outcome. The outcome goes to a ResolutionCallable through the worker's call runner, and that
 * call's result is returned.
 */
package unnamed

import androidx.work.impl.WorkerStoppedException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class DoWorkLambda(
    private val worker: DataFetcher,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        return try {
            withContext(worker.dispatcher, WorkerStepLambda(worker))
        } catch (e: WorkerStoppedException) {
            DataFetcher.Outcome.Stopped(e.reason)
        } catch (cause: CancellationException) {
            DataFetcher.Outcome.Failed(0)
        } catch (throwable: Throwable) {
            // looks up the logger; no message is written
            WorkLogger.get()
            DataFetcher.Outcome.Failed(0)
        }.let { worker.callRunner.runCall(ResolutionCallable(it, worker)::call) }
    }
}
