/*
 * Models the analytics events as a sealed hierarchy, each carrying a timestamp and optional app
 * and Octopus session ids. The enter and leave events take their ids and times from the
 * constructor, either directly or via secondary constructors that read a `Sessions.Session`. The
 * other events start with null session ids held in mutable vars, which code holding the event may
 * assign after creation.
 */
package com.dalnoren.sdk.domain.model

import java.util.Date

sealed interface TrackerEvent {
    val date: Date
    val appSessionId: String?

    // Events that are not bound to an Octopus session have no Octopus session id.
    val octopusSessionId: String?
        get() = null

    data class LeavingApp(
        override val date: Date = Date(),
        override val appSessionId: String,
        val sessionStart: Date,
        val sessionEnd: Date = Date(),
        val isFirstSession: Boolean,
    ) : TrackerEvent {
        /**
         * Builds the event from a session, with `date` set to now; a session with no `stopTime`
         * ends at its `lastAliveTime` instead.
         */
        constructor(session: Sessions.Session) : this(
            Date(),
            session.id,
            Date(session.startTime),
            Date(session.stopTime ?: session.lastAliveTime),
            session.isFirstSession
        )
    }

    data class LeavingOctopus(
        override val date: Date = Date(),
        override val appSessionId: String,
        override val octopusSessionId: String,
        val sessionStart: Date,
        val sessionEnd: Date = Date(),
        val isFirstSession: Boolean,
    ) : TrackerEvent {
        /**
         * Uses the session's own id as the Octopus id and its `appSessionId` as the app id; the
         * end time falls back to `lastAliveTime` like `LeavingApp`.
         */
        constructor(session: Sessions.Session.Octopus) : this(
            Date(),
            session.appSessionId,
            session.id,
            Date(session.startTime),
            Date(session.stopTime ?: session.lastAliveTime),
            session.isFirstSession
        )
    }

    data class EnteringApp(
        override val date: Date = Date(),
        override val appSessionId: String,
        val isFirstSession: Boolean,
    ) : TrackerEvent {
        constructor(session: Sessions.Session.App) : this(
            Date(),
            session.id,
            session.isFirstSession,
        )
    }

    data class EnteringOctopus(
        override val date: Date = Date(),
        override val appSessionId: String,
        override val octopusSessionId: String,
        val isFirstSession: Boolean,
    ) : TrackerEvent {
        constructor(session: Sessions.Session.Octopus) : this(
            Date(),
            session.appSessionId,
            session.id,
            session.isFirstSession,
        )
    }

    /**
     * As a singleton, `date` is fixed once when the object is initialized, so every use shares
     * that timestamp and the same session-id vars.
     */
    data object ClientObjectOpened : TrackerEvent {
        override val date: Date = Date()
        override var octopusSessionId: String? = null
        override var appSessionId: String? = null
    }

    data class PostOpened(
        val success: Boolean,
        val origin: Origin
    ) : TrackerEvent {
        /**
         * Properties declared in the body are left out of equals, hashCode and copy, so `copy()`
         * gets a new `Date` and ids set to null.
         */
        override val date: Date = Date()
        override var octopusSessionId: String? = null
        override var appSessionId: String? = null

        sealed interface Origin {
            data class Sdk(
                val hasFeaturedComment: Boolean = false
            ) : Origin

            data object ClientApp : Origin
        }
    }

    data class Custom(
        override val date: Date = Date(),
        val name: String,
        val properties: Map<String, Property> = mapOf()
    ) : TrackerEvent {
        /**
         * These ids are not constructor parameters, so two events differing only in ids compare
         * equal.
         */
        override var appSessionId: String? = null
        override var octopusSessionId: String? = null

        data class Property(val value: String)
    }

    data class TranslationButtonClick(
        val translationDisplayed: Boolean
    ) : TrackerEvent {
        override val date: Date = Date()
        override var appSessionId: String? = null
        override var octopusSessionId: String? = null
    }
}
