/*
 * Runs one unit of work. When the task spec asks for foreground and the SDK is below 31, it first
 * runs a foreground setup task on a dispatcher built from the runner's executor. It then takes a
 * future from the worker parameters and waits for its result.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.work.d
import kotlinx.coroutines.withContext

class WorkerForegroundCoroutine(
    private val dataFetcher: DataFetcher,
    private val workerParameters: d,
    private val setup: ForegroundHandler
) {

    suspend fun execute(): Any? {
        val context: Context = dataFetcher.context
        val spec: TaskSpec = dataFetcher.taskSpec
        val runner: TaskRunner = dataFetcher.taskRunner
        // Foreground preparation only runs below API 31
        if (spec.requiresForeground && Build.VERSION.SDK_INT < 31) {
            // withContext suspends until setup finishes, so the foreground preparation always
            // completes before b() is called.
            withContext(
                DispatcherFactory.from(runner.executor),
                ForegroundSetupTask(workerParameters, spec, setup, context, null)
            )
        }
        LogProvider.get()
        val future = workerParameters.b()
        return WorkerFutures.awaitResult(future, workerParameters)
    }
}
