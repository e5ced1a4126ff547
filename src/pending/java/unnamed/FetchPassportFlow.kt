/*
 * Sends a RetroPassport built from the refresh flag to the database's updatePassportRetro, then
 * forwards the results of requestWithDefaults, tagged fetchMyPassport, into the collector.
 */
package unnamed

import com.jalrilia.api.user.RetroPassport
import kotlinx.coroutines.flow.FlowCollector

internal class FetchPassportFlow(
    private val owner: UserRepository3,
    private val refresh: Boolean
) : suspend FlowCollector<Any?>.() -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val response = owner.database.updatePassportRetro(RetroPassport(refresh))
        FlowUtils.collectInto(collector, BaseRemoteRepository.requestWithDefaults(owner, response, "fetchMyPassport"))
    }
}
