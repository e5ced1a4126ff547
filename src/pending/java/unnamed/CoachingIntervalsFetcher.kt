/*
 * Requests coaching intervals for the given id, wraps the response as a result flow with mapped
 * errors, and forwards every emission to the caller's collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CoachingIntervalsFetcher(private val owner: CoachingIntervalsRepository, private val id: Int) {

    suspend fun run(collector: FlowCollector<Any>) {
        val response = owner.api.getCoachingIntervals(id)
        val resultFlow = owner.toResultFlow(
            response, "fetchCoachingIntervales",
            errorMapper = CoachingIntervalsMapper()
        )
        collector.emitAll(resultFlow)
    }
}
