package unnamed

/**
 * The multiplayer room as MultiplayerViewModel shows it: where the room's race stands, whether the
 * socket is connected, the riders still racing and those finished, and the room's elapsed time (its
 * last `onRoomElapsedTime`, in seconds; negative in the lobby and the countdown). Written from the
 * view model's updates (no file holds it); the first phase is chosen.
 */
data class MultiplayerUiState(
    val phase: RoomPhase = RoomPhase.IN_LOBBY,
    val connected: Boolean = false,
    val players: List<Player> = emptyList(),
    val finished: List<PlayerFinishedData> = emptyList(),
    val elapsed: Int = 0,
)

/** Where the room's race stands (MultiplayerViewModel: the room's elapsed time, or no event). */
enum class RoomPhase {
    IN_LOBBY,
    COUNT_DOWN,
    STARTED,
    ERROR,
}
