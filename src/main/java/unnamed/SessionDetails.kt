/*
 * Session identifiers and start time; equals stays the data-class default over all four fields.
 */
package unnamed

data class SessionDetails(
    val sessionStartTimestampUs: Long,
    val sessionIndex: Int,
    val sessionId: String,
    val firstSessionId: String,
) {
    override fun hashCode(): Int {
        // Combines the same four fields that equals compares, so equal objects always hash equal.
        return ((sessionId.hashCode() * 31 + firstSessionId.hashCode()) * 31 + sessionIndex) * 31 +
                sessionStartTimestampUs.hashCode()
    }

    override fun toString(): String {
        return "SessionDetails(sessionId=$sessionId, firstSessionId=$firstSessionId, " +
                "sessionIndex=$sessionIndex, sessionStartTimestampUs=$sessionStartTimestampUs)"
    }
}
