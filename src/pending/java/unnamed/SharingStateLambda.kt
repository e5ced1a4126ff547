package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

internal class SharingStateLambda(private val profileRepository: ProfileRepository3) {
    /**
     * Emits the getMySharing result flow, and each emitted value is also passed to
     * SharingUserContextUpdater.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val result = profileRepository.converter.getSharingSettings()
        collector.emitAll(
            profileRepository.toResultFlow(
                result,
                "getMySharing",
                mapper = SharingResponseMapper(),
                errorHandler = ApiCallHandler.errorHandler(ApiCallHandler.errorMapper(profileRepository.errorReporter, false)),
            ).onEach(SharingUserContextUpdater(profileRepository)::invoke)
        )
    }
}
