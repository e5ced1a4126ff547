/*
 * A Gson-mapped payload sent when a user joins a room: it carries the room and training type, the
 * user's equipment, spectator, bot and virtual-player flags, and the user's name, id and access
 * token, with snake_case wire names given by @SerializedName.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Java callers get overloads that drop defaulted parameters from the last one (isVirtualPlayer)
 * backwards. Gson cannot run this constructor because it has no no-arg form, so JSON missing a
 * defaulted key leaves false or 0 rather than the defaults shown here.
 */
data class HandShake @JvmOverloads constructor(
    @SerializedName("room_id")
    val roomId: Int,
    @SerializedName("training_type")
    val trainingType: Int = 1,
    @SerializedName("avatar_url")
    val avatarUrl: String?,
    @SerializedName("equipment_protocol")
    val equipmentProtocol: String,
    @SerializedName("equipment_manufacturer_id")
    val equipmentManufacturerId: Int,
    @SerializedName("equipment_model_id")
    val equipmentModelId: Int,
    @SerializedName("equipment_manufacturer_name")
    val equipmentManufacturerName: String,
    @SerializedName("equipment_model_name")
    val equipmentModelName: String,
    @SerializedName("is_spectator")
    val isSpectator: Boolean = false,
    @SerializedName("user_access_token")
    val userAccessToken: String,
    @SerializedName("is_bot")
    val isBot: Boolean = false,
    @SerializedName("is_virtual_player")
    val isVirtualPlayer: Boolean = false,
    @SerializedName("username")
    val userName: String,
    @SerializedName("user_id")
    val userId: Int,
)
