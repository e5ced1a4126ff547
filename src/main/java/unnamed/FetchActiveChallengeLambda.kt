/*
 * Runs the repository's personal challenge flow and writes each response into the view model,
 * logging errors instead of rethrowing them.
 */
package unnamed

import com.jalrilia.api.EmptySuccessfulResponseException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

suspend fun CoroutineScope.fetchActiveChallenge(
    viewModel: PersonalChallengeViewModel
) {
    // catch only intercepts upstream errors; after logging, the flow completes normally, so
    // fetchFlow keeps whatever value it last received.
    viewModel.repository.fetchPersonalChallenge()
        .catch { error: Throwable ->
            // una respuesta vacía significa que no hay challenge activo
            if (error is EmptySuccessfulResponseException) {
                AppLogger.log("fetchActivePersonalChallenge no active challenge")
            } else {
                // Any failure other than an empty response is logged with its string form and is
                // otherwise ignored.
                AppLogger.log("fetchActivePersonalChallenge error:$error")
            }
        }
        .collect(ChallengeCollector(viewModel))
}
