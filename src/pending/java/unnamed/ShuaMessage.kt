/*
 * A Gson-mapped message with version, command, timestamp and sender, each bound to its JSON key by
 * SerializedName. The data payload is optional.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ShuaMessage(
    @SerializedName("version")
    val version: Int,

    @SerializedName("command")
    val command: String,

    @SerializedName("timestamp")
    val timestamp: Long,

    @SerializedName("sender")
    val sender: String,

    @SerializedName("data")
    val data: ShuaData? = null
)
