/*
 * Fetches the sharable platforms through the repository's default request wrapper under the name
 * "fetchSharingPlatform" and forwards every result into the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SharingPlatformLambda(private val repository: UserRepository3) {
    suspend operator fun invoke(collector: FlowCollector<ResourcePaginated<SharingPlatform>>) {
        val repo = repository
        val response = repo.database.getSharable()
        val flow = BaseRemoteRepository.requestWithDefaults(
            repo,
            response,
            "fetchSharingPlatform",
            null,
            null,
            null,
            28
        )
        FlowUtils.emitAll(collector, flow)
    }
}
