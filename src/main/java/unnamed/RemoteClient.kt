package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import com.google.gson.annotations.SerializedName

// The socket client base of the build (the pending MainSocketConnector's place); no file emits this client's handshake.
abstract class RemoteClient : SocketClientBase(null) {
    interface Callback : ServiceCallback {
        fun onConnected()
        fun onDone()
    }

    companion object {
        private val local = staticCompositionLocalOf<RemoteClient?> { null }

        /** The remote display client a screen is given (nothing provides one yet: null). */
        val current: RemoteClient? @Composable get() = local.current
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
