/*
 * Gson-serialized pair of identifiers, written under the keys deviceId and browserId.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DissociatePayload(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("browserId")
    val browserId: String,
)
