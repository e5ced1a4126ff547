package unnamed

import com.google.gson.annotations.SerializedName

/** A rider's finish in a multiplayer room, with its training time. */
class TrainingCompletedPayload(
    @SerializedName("room_id")
    val roomId: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("time")
    val time: Int,
)
