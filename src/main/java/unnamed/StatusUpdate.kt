package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A multiplayer room's broadcast: its state (the room's elapsed time in milliseconds, negative before the
 * start), the ranking of the riding players and the finished players.
 */
class StatusUpdate(
    @SerializedName("state")
    val state: Int? = null,
    @SerializedName("players")
    val primaryList: List<Player>? = null,
    @SerializedName("finished_players")
    val secondaryList: List<PlayerFinishedData>? = null,
)
