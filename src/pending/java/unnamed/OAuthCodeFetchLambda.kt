package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend lambda that fetches an OAuth code and emits the resulting flow into the collector.
 */
class OAuthCodeFetchLambda(
    val source: ProfileRepository3,
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        val api = source.converter
        val response = api.getOauthCode()
        val lambda = OAuthCodeResponseMapper()
        // The response is wrapped under the "getOAuthCode" label with this mapper.
        val flow = BaseRemoteRepository.requestWithDefaults(source, response, "getOAuthCode", null, lambda)
        // Every value of the resulting flow is forwarded to the collector.
        FlowUtils.emitAll(collector, flow)
    }
}
