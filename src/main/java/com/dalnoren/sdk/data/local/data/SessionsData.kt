/*
 * Holds up to three optional session records (app, Octopus, community) as one serializable value;
 * each has an id, first-session flag and start, last-alive and stop times, and the community and
 * Octopus records link to other sessions only by id strings.
 */
package com.dalnoren.sdk.data.local.data

import com.dalnoren.sdk.domain.model.Gamification
import kotlinx.serialization.Serializable
import java.util.UUID

@Serializable
data class SessionsData(
    val appSession: SessionData.App? = null,
    val octopusSession: SessionData.Octopus? = null,
    val communitySession: SessionData.Community? = null
) {
    @Serializable
    sealed interface SessionData {
        @Serializable
        data class App(
            val id: String = UUID.randomUUID().toString(),
            val isFirstSession: Boolean = true,
            val startTime: Long = System.currentTimeMillis(),
            val lastAliveTime: Long = startTime,
            val stopTime: Long? = null,
            val toggledTranslations: Map<String, Boolean> = emptyMap()
        ) : SessionData

        @Serializable
        data class Community(
            val id: String = UUID.randomUUID().toString(),
            val isFirstSession: Boolean = true,
            val startTime: Long = System.currentTimeMillis(),
            val lastAliveTime: Long = startTime,
            val stopTime: Long? = null,
            val appSessionId: String = "",
            val octopusSessionId: String = "",
            val displayedGamification: List<Gamification.Action> = emptyList()
        ) : SessionData

        @Serializable
        data class Octopus(
            val id: String = UUID.randomUUID().toString(),
            val isFirstSession: Boolean = true,
            val startTime: Long = System.currentTimeMillis(),
            val lastAliveTime: Long = startTime,
            val stopTime: Long? = null,
            val appSessionId: String = "",
            val forceBackup: Boolean = false,
        ) : SessionData
    }
}
