package unnamed

import com.jalrilia.api.user.RetroPassport

internal class FetchPassportFlow(
    private val owner: UserRepository3,
    private val refresh: Boolean
) : suspend ValueEmitter<Any?>.() -> Unit {
    override suspend operator fun invoke(collector: ValueEmitter<Any?>) {
        // The refresh flag reaches the database update unchanged inside RetroPassport. Results are
        // tagged fetchMyPassport.
        val response = owner.database.updatePassportRetro(RetroPassport(refresh))
        FlowUtils.collectInto(collector, BaseRemoteRepository.requestWithDefaults(owner, response, "fetchMyPassport"))
    }
}
