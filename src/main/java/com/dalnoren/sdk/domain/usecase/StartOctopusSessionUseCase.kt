/*
 * Starts an Octopus session, refreshes community data according to the config fetch, then
 * announces the session. The fetched config decides what follows: success checks the connection,
 * topics and push token; permission denial fetches only community access; any other failure skips
 * both. The emit and tracker calls in apply run afterwards in every case, using the session held
 * by Result.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.TopicRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository
import com.dalnoren.sdk.domain.repository.UserRepository

class StartOctopusSessionUseCase(
    val sessionRepository: SessionRepository,
    val communityConfigRepository: CommunityConfigRepository,
    val connectionRepository: ConnectionRepository,
    val topicRepository: TopicRepository,
    val userRepository: UserRepository,
    val octopusEvents: OctopusEvents,
    val trackerRepository: TrackerRepository,
) {
  suspend operator fun invoke() =
      run {
            val session = sessionRepository.startOctopusSession()

            when (communityConfigRepository.fetchCommunityConfig()) {
              is OctopusResult.Success -> {
                connectionRepository.checkConnection()
                topicRepository.fetchTopics()
                userRepository.checkPushNotificationsToken()
              }
              is OctopusResult.Failure.PermissionDenied -> {
                userRepository.fetchCommunityAccess()
              }
              is OctopusResult.Failure -> {}
            }

            Result(session)
          }
          .apply {
            octopusEvents.emitEvent(OctopusEvents.Event.Session.OctopusStarted(session))
            trackerRepository.trackEvent(TrackerEvent.EnteringOctopus(session))
          }

  data class Result(val session: Sessions.Session.Octopus)
}
