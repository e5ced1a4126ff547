package unnamed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson maps by these SerializedName keys and can leave these non-null Strings null when a key is
 * absent.
 */
data class BrowserDetails(
    @SerializedName("device")
    val device: String,

    @SerializedName("deviceOs")
    val deviceOs: String,

    @SerializedName("deviceName")
    val deviceName: String,

    @SerializedName("browser")
    val browser: String,

    @SerializedName("browserVersion")
    val browserVersion: String,

    @SerializedName("browserId")
    val browserId: String,

    /** What the display lets this device do (the handshake's answer names it; RemoteDisplayManager). */
    @SerializedName("features")
    val features: BrowserFeatures? = null
) : Serializable
