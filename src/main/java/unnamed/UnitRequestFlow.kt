/*
 * Runs a request with a Unit payload through executeRequest and emits a single Unit only on
 * Result4.Success. Collectors learn of success from that emission and of failure from its absence,
 * with the error itself sent to onError.
 */
package unnamed

import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.api.RemoteRepositoryException

internal class UnitRequestFlow(
    private val repository: BaseRemoteRepository,
    private val request: Result4<out JalriliaApiResponse<Unit>>,
    private val requestName: String,
    private val onError: (RemoteRepositoryException) -> Unit,
    private val params: BaseRemoteRepository.RemoteRepositoryParams,
) {
    suspend operator fun ValueEmitter<Unit>.invoke() {
        val result = repository.executeRequest(
            rc = request,
            requestName = requestName,
            warn = onError,
            params = params
        )

        if (result is Result4.Success) {
            emit(Unit)
        }
    }
}
