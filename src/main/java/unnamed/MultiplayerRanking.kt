package unnamed

/**
 * State of the multiplayer ranking: the active [players][activePlayers], whether audio chat
 * is available ([isAudioChatAvailable]), the ids of the users currently speaking
 * ([speakingUids]) and muted ([mutedUids]), and whether the local user is muted ([isMuteMe]).
 */
data class MultiplayerRanking(
    val activePlayers: List<Player> = emptyList(),
    val isAudioChatAvailable: Boolean = false,
    val speakingUids: Set<Int> = emptySet(),
    val mutedUids: Set<Int> = emptySet(),
    val isMuteMe: Boolean = false,
)
