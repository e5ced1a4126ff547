package unnamed

import java.time.Instant

/**
 * The user's evaluation of a finished session (table JalriliaSessionEvaluation): the score and
 * comment given, when it was skipped, and whether it reached the backend.
 */
data class JalriliaSessionEvaluation(
    val id: Long?,
    val localSessionId: Long?,
    val dateCreation: Instant,
    val dateEdition: Instant,
    val dateSkipped: Instant?,
    var remoteSessionId: Int?,
    var dateActivitySynced: Instant?,
    val score: Int?,
    val comment: String?,
    val syncStatus: DisplayState,
)
