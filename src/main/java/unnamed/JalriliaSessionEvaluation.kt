package unnamed

import java.time.Instant

/**
 * The user's evaluation of a finished session (table JalriliaSessionEvaluation): the score and
 * comment given, when it was skipped, and whether it reached the backend. A finished session's
 * evaluation starts as its local session id alone (the play manager's), not yet shown.
 */
data class JalriliaSessionEvaluation(
    val id: Long? = null,
    val localSessionId: Long? = null,
    val dateCreation: Instant = Instant.now(),
    val dateEdition: Instant = Instant.now(),
    val dateSkipped: Instant? = null,
    var remoteSessionId: Int? = null,
    var dateActivitySynced: Instant? = null,
    val score: Int? = null,
    val comment: String? = null,
    val syncStatus: DisplayState = DisplayState.NOT_SHOWN,
)
