package unnamed

import com.google.gson.annotations.SerializedName

/** The value the training dashboard highlights. */
enum class MainDataDashboard {
    @SerializedName("watts")
    WATTS,
    @SerializedName("speed")
    SPEED,
}
