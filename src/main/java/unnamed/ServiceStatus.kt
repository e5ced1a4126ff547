package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Describes the current state of the service.
 */
data class ServiceStatus(

    /**
     * Active is true if the service is running
     */
    @SerializedName("active")
    var active: Boolean = false,

    /**
     * Autoshare is true if the service is configured to autoshare
     */
    @SerializedName("autoshare")
    var autoShare: Boolean = false
) {
    /**
     * Only active is reset; autoShare keeps its value.
     */
    fun clearActive() {
        active = false
    }
}
