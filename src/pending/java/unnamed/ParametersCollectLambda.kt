/*
 * A flow body that fetches parameters through the repository's meApi. It emits everything
 * requestWithDefaults yields for that response, labelled getParameters, with a mapper that applies
 * modifyParams inside use.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ParametersCollectLambda(
    private val repository: ProfileRepositoryImpl
) : suspend (FlowCollector<Parameters?>) -> Unit {

    override suspend fun invoke(value: FlowCollector<Parameters?>) {
        val response = repository.meApi.getParameters()
        value.emitAll(
            repository.requestWithDefaults(
                response,
                "getParameters",
                mapper = { use { it.modifyParams() } }
            )
        )
    }
}
