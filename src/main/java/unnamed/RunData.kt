/*
 * Immutable record of workout metrics, from count and distance to watts. Its Gson SerializedName
 * annotations fix each JSON key, so renaming a property leaves the serialized form unchanged.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RunData(
    @SerializedName("count")
    val count: Int,
    @SerializedName("distance")
    val distance: Float,
    @SerializedName("heartRate")
    val heartRate: Int,
    @SerializedName("kcal")
    val kcal: Float,
    @SerializedName("level")
    val level: Int,
    @SerializedName("rpm")
    val rpm: Int,
    @SerializedName("speed")
    val speed: Float,
    @SerializedName("spm")
    val spm: Int,
    @SerializedName("stroke")
    val stroke: Int,
    @SerializedName("time")
    val time: Int,
    @SerializedName("time500")
    val time500: Int,
    @SerializedName("watt")
    val watt: Float
)
