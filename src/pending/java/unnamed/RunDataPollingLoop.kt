/*
 * Polls run data once per second while the scope is active. Each pass parses the source's JSON
 * into RunData with Gson and passes every non-null result to controller.updateRunData.
 */
package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Раз в секунду читает данные пробежки и передаёт их контроллеру
class RunDataPollingLoop(val controller: RunSessionController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val session = controller
            val source = session.runDataSource
            val json = source?.currentRunDataJson()
            AppLog.log("run data:" + json)
            // With no runDataSource, json is null; Gson returns null for null input, so the update
            // is skipped and the log shows "run data:null".
            val runData: RunData? = Gson().fromJson(json, RunData::class.java)
            if (runData != null) session.updateRunData(runData)
            // delay is cancellable, so cancelling the scope also ends the loop here.
            delay(1000L)
        }
    }
}
