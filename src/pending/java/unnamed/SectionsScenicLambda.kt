/*
 * Fetches the sections of one scenic item as a flow: the shared request helper wraps the service
 * request and maps responses through the sections mapper, and every emission is passed on to the
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SectionsScenicLambda(private val session: ChallengeRepository2, private val scenicId: Int) :
    suspend (FlowCollector<Any?>) -> Unit {
    public final override suspend fun invoke(collector: FlowCollector<Any?>) {
        val api = session.scenicVideoService.getScenicSections(scenicId)
        val fetchFlow = BaseRemoteRepository.requestWithDefaults(
            baseRemoteRepository = session,
            apiCall = api,
            methodName = "getSectionsScenic",
            mapper = ScenicSectionsMapper()
        )
        collector.emitAll(fetchFlow)
    }
}
