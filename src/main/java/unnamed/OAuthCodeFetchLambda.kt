package unnamed

import com.jalrilia.api.helper.model.me.AuthCodeModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Suspend lambda that fetches an OAuth code and emits the resulting flow into the collector.
 */
class OAuthCodeFetchLambda(
    val source: HeartRateRepository,
) : suspend (FlowCollector<AuthCodeModel>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<AuthCodeModel>) {
        val api = source.converter
        val response = api.getOauthCode()
        // The response is wrapped under the "getOAuthCode" label; its data is the code.
        val flow = source.requestWithDefaults(response, "getOAuthCode", ApiResponseDataExtractor())
        // Every value of the resulting flow is forwarded to the collector.
        collector.emitAll(flow)
    }
}
