package unnamed

import com.google.gson.annotations.SerializedName

class RemoteClient : MainSocketConnector(null) {
    interface Callback : ServiceCallback {
        fun onDone()
    }

    var index = -1
    var name = ""
    var preprod = false
    var listener2: Callback? = null

    /**
     * This runs while preprod is still false, so url gets the non-preprod host. Changing preprod
     * later leaves url unchanged.
     */
    init {
        url = if (preprod)
            "https://preprod-remote.service.example:7000"
        else
            "https://remote-middleware.service.example:7000"
    }

    data class Handshake(
        @SerializedName("user_id") private val userId: Int,
        @SerializedName("feature_name") private val featureName: String
    )
}
