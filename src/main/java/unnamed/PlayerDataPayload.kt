package unnamed

import com.google.gson.annotations.SerializedName

/** A rider's metrics as sent to its multiplayer room. */
class PlayerDataPayload(
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("room_id")
    val roomId: Int,
    @SerializedName("data")
    val data: DataPlayerUpdate,
)
