/*
 * Asks the container's converter for a response, wraps it in a request built with a fixed type
 * label and default remote params, and forwards all of that request's values to the given
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EconnectDetailsFlow(private val container: ProfileRepository3) {
    /**
     * Emits everything from the request built from the converter's response.
     */
    suspend fun collect(collector: FlowCollector<Any>) {
        // Fetched first because requestWithDefaults takes it as the observable to wrap.
        val response = container.converter.hasEconnectedActivities()
        // Params are defaultParams for the container's data source, passed through
        // copyWithoutSessionReset on the default remote params.
        FlowUtils.emitAll(
            collector, container.requestWithDefaults(
                observable = response,
                type = "getEconnectDetails",
                transform = SportIdentityFunction((1)),
                params = BaseRemoteRepository.defaultRemoteParams.copyWithoutSessionReset(
                    BaseRemoteRepository.defaultParams(container.dataSource, false)
                )
            )
        )
    }
}
