package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

/**
 * The signed-in user's profile as the backend has it (GET me/account/profile), kept as the
 * application state's profile as it arrives; a refused request is thrown to the collector.
 */
class ObserveProfileBlock(private val repository: HeartRateRepository) : suspend (FlowCollector<Profile2>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Profile2>) {
        collector.emitAll(
            repository.requestWithDefaults(repository.converter.getProfile(), "getMyProfile", warn = { throw it })
                .onEach { repository.store.setProfile(it) }
        )
    }
}
