/*
 * Runs the request through executeRequest with the given key, error callback and params, then
 * emits the mapped payload to the collector only when the result is Result4.Success; any other
 * outcome emits nothing.
 */
package unnamed

import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.api.RemoteRepositoryException

import kotlinx.coroutines.flow.FlowCollector

suspend fun BaseRemoteRepository.apiRequestFlowCoroutine(collector: FlowCollector<Any?>, request: Result4<JalriliaApiResponse<Any?>>, key: String, onError: (RemoteRepositoryException) -> Unit, params: BaseRemoteRepository.RemoteRepositoryParams, mapper: ResponseMapper<JalriliaApiResponse<Any?>, Any?>) {
    val remoteResponse = executeRequest(request, key, onError, params)
    if (remoteResponse is Result4.Success) {
        @Suppress("UNCHECKED_CAST")
        collector.emit(mapper.extract(remoteResponse as Result4.Success<JalriliaApiResponse<Any?>>))
    }
}
