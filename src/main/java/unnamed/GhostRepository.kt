package unnamed

/**
 * The ghosts of the classic play screen: the RTC participants the session rides against
 * (RtcParticipantRegistry), the user's own best activity among them.
 */
object GhostRepository {
    /** The ghost of the user's best activity on the content, if ridden against. */
    @JvmStatic
    fun getBestGhost(): Participant2? =
        RtcParticipantRegistry.participants.firstOrNull { it.role == Participant2.ParticipantRole.MY_BEST }
}
