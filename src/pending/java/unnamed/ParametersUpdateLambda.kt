/*
 * Suspend lambda that sends updated parameters through the heart-rate API and re-emits the
 * repository's result flow. The API call comes from the service's converter. It is then passed to
 * requestWithDefaults with the name "updateParameters", a null argument and default params built
 * from the service's data source.
 */
package unnamed

import com.jalrilia.api.helper.model.me.ParametersModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ParametersUpdateLambda(
    private val service: HeartRateRepository,
    private val model: ParametersModel
) : suspend (FlowCollector<ResourceResult<SimpleActionResult>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResourceResult<SimpleActionResult>>) {
        val source: HeartRateFeign = this.service.converter
        val updateParameters = source.updateParameters(this.model)
        val repository: HeartRateRepository = this.service
        val requestWithDefaults = repository.requestWithDefaults(
            updateParameters,
            "updateParameters",
            null,
            RethrowingFunction4(),
            BaseRemoteRepository.defaultParams(service.dataSource, true))
        // Collection ends only when the request flow completes.
        collector.emitAll(requestWithDefaults)
    }
}
