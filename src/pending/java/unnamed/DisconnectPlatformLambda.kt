/*
 * Flow builder block that sends the platform disconnect request through requestWithDefaults under
 * its operation name and re-emits everything the resulting flow produces.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class DisconnectPlatformLambda(
    private val owner: PlatformRepository
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val decathlonApi = owner.converter

        val flow = owner.requestWithDefaults(
            decathlonApi.disconnectDecathlon(),
            "disconnectDecathlonPlatform",
            mapper = DisconnectRequestLambda(1)
        )
        collector.emitAll(flow)
    }
}
