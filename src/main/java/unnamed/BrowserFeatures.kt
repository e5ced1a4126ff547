package unnamed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The features a remote display's browser allows, as the handshake's answer gives them
 * (HandshakeResponse reads them into JalriliaRemoteDevice's allowDiscovery/allowChallenge). Written
 * from that reader; the JSON keys are chosen.
 */
data class BrowserFeatures(
    @SerializedName("discovery")
    val discovery: Boolean? = null,

    @SerializedName("challenge")
    val challenge: Boolean? = null
) : Serializable
