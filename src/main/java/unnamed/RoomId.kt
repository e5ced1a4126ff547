/*
 * Gson wrapper around a single integer room id, read from the room_id key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RoomId(
    @SerializedName("room_id")
    val roomId: Int,
)
