/*
 * Logs out through the connection repository, then emits a Disconnected event, in that order.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.repository.ConnectionRepository

class DisconnectUseCase(
    val connectionRepository: ConnectionRepository,
    val octopusEvents: OctopusEvents,
) {
    suspend operator fun invoke() {
        connectionRepository.logout()
        // Not reached if logout throws.
        octopusEvents.emitEvent(OctopusEvents.Event.Disconnected)
    }
}
