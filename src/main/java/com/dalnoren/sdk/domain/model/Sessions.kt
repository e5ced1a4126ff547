/*
 * Holds the current app session and the current Octopus session; either may be null when none
 * exists. Every session variant shares id and timing fields through the sealed Session interface.
 * Octopus and Community sessions point back to their app session by id. Sessions itself holds no
 * Community session.
 */
package com.dalnoren.sdk.domain.model

data class Sessions(
    val appSession: Session.App? = null,
    val octopusSession: Session.Octopus? = null
) {
    sealed interface Session {
        val id: String
        val startTime: Long
        val stopTime: Long?
        val lastAliveTime: Long
        val isFirstSession: Boolean

        /**
         * Derived only from stopTime. lastAliveTime has no effect on whether a session counts as
         * stopped.
         */
        val isStopped: Boolean get() = stopTime != null

        /**
         * startTime defaults to the clock at construction. lastAliveTime defaults to that same
         * value, so a new session is alive as of its start.
         */
        data class App(
            override val id: String,
            override val startTime: Long = System.currentTimeMillis(),
            override val stopTime: Long? = null,
            override val lastAliveTime: Long = startTime,
            override val isFirstSession: Boolean,
            val toggledTranslations: Map<String, Boolean>
        ) : Session

        /**
         * Declares lastAliveTime before stopTime, which is the reverse of App. Positional
         * arguments therefore do not line up across the variants.
         */
        data class Community(
            override val id: String,
            override val startTime: Long = System.currentTimeMillis(),
            override val lastAliveTime: Long = startTime,
            override val stopTime: Long? = null,
            override val isFirstSession: Boolean,
            val appSessionId: String,
            val octopusSessionId: String,
            val displayedGamification: List<Gamification.Action> = emptyList()
        ) : Session

        data class Octopus(
            override val id: String,
            override val startTime: Long = System.currentTimeMillis(),
            override val lastAliveTime: Long = startTime,
            override val stopTime: Long? = null,
            override val isFirstSession: Boolean,
            val appSessionId: String
        ) : Session
    }
}
