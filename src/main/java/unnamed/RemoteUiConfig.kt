/*
 * Holds the remote UI layout settings, each mapped to a JSON name for Gson and given a default.
 * Because every parameter has a default, the JVM class gets a no-argument constructor, so fields
 * missing from the input keep these values.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RemoteUiConfig(
    @SerializedName("blocksTemplate") val blocksTemplate: List<DataBlockConfig> = listOf(
        DataBlockConfig("speed"),
        DataBlockConfig("cadence"),
        DataBlockConfig("power"),
        DataBlockConfig("duration"),
        DataBlockConfig("distance")
    ),
    @SerializedName("blocks") val blocks: String = "full",
    @SerializedName("rank") val rank: String = "center",
    @SerializedName("map") val map: String = "full",
    @SerializedName("chart") val chart: String = "full",
    @SerializedName("resistance") val resistance: String = "full",
    @SerializedName("uiSize") val uiSize: String = "medium",
    @SerializedName("mute") val mute: Boolean = false,
    @SerializedName("mapType") val mapType: String = "satellite",
    @SerializedName("videoQuality") val videoQuality: String = "hd",
    @SerializedName("immersion") val immersion: Boolean = false
)
