package unnamed

import com.google.gson.annotations.SerializedName

// Data models for serialization
data class TrainingData(
    @SerializedName("cadence")
    val cadence: Float,

    @SerializedName("distance")
    val distance: Float,

    @SerializedName("elevation")
    val elevation: Float,

    @SerializedName("heartrate")
    val heartRate: Float,

    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double,

    @SerializedName("position")
    val position: Float,

    @SerializedName("power")
    val power: Float,

    @SerializedName("speed")
    val speed: Float
)
