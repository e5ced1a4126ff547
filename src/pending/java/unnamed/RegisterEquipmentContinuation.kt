/*
 * A cold Flow that runs the registerEquipment request through the repository when collected and
 * emits one EquipmentRegistered mapped from a success result; any other result completes the flow
 * without emitting.
 */
package unnamed

import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.api.RemoteRepositoryException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RegisterEquipmentContinuation(
    private val repository: BaseRemoteRepository,
    private val request: Result4<JalriliaApiResponse<Any>>,
    private val onError: (RemoteRepositoryException) -> Unit,
    private val callback: BaseRemoteRepository.RemoteRepositoryParams,
    private val mapper: ErrorMapper<Any>,
) : Flow<EquipmentRegistered> {
    override suspend fun collect(collector: FlowCollector<EquipmentRegistered>) {
        // Each collect runs the request again, since nothing is cached between collections.
        val response = repository.executeRequest(request, "registerEquipment", onError, callback)
        if (response is Result4.Success) {
            // The cast throws ClassCastException if the mapper returns any other type.
            val responseX = mapper.map(response) as EquipmentRegistered
            collector.emit(responseX)
        }
    }
}
