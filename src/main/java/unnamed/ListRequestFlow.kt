/*
 * Runs one list request through BaseRemoteRepository.executeRequest. On Result4.Success it maps
 * the response through the PagedSource into one ResourcePaginated page and emits it to the
 * receiving ValueEmitter. Failures emit nothing; their errors reach onError through the
 * repository's callback.
 */
package unnamed

import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.api.RemoteRepositoryException

internal class ListRequestFlow<T, R>(
    private val repository: BaseRemoteRepository,
    private val request: Result4<out JalriliaApiResponse<List<T>>>,
    private val requestName: String,
    private val onError: (RemoteRepositoryException) -> Unit,
    private val params: BaseRemoteRepository.RemoteRepositoryParams,
    private val mapper: PagedSource<T, R>,
) {
    suspend operator fun ValueEmitter<ResourcePaginated<R>>.invoke() {
        val result = repository.executeRequest(
            rc = request,
            requestName = requestName,
            warn = onError,
            params = params
        )

        if (result is Result4.Success) {
            val typed = result as Result4.Success<T>
            val page = mapper.map(typed)
            emit(page)
        }
    }
}
