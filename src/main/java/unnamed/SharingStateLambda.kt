/*
 * Streams the sharing settings into a collector and writes each emitted value into the application
 * state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

internal class SharingStateLambda(private val profileRepository: HeartRateRepository) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // The settings request is wrapped under the tag getMySharing; emitAll suspends until that
        // flow completes.
        val result = profileRepository.converter.getSharingSettings()
        collector.emitAll(
            profileRepository.requestWithDefaults(result, "getMySharing")
                .onEach(SharingUserContextUpdater(profileRepository)::invoke)
        )
    }
}
