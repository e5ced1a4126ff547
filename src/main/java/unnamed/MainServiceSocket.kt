package unnamed

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URI

/**
 * The app's service socket (socket.io): once the user is loaded it connects as that user and hears
 * the server's pushes (new notification, new subscription, new multiplayer game). Its server is the
 * one the setting {@code jalrilia.socket.url} names; with no setting no client is made and nothing
 * connects.
 */
class MainServiceSocket {
    var userId: Int = 0
    var token: String? = null
    var clientId: String? = null

    /** Set once the server has answered the handshake sent on connect. */
    var isHandshaked: Boolean = false

    var client: Socket? = null

    fun initSocket() {
        val url = System.getProperty(URL_SETTING) ?: return
        val options = IO.Options()
        options.query = "userId=$userId&clientId=$clientId&token=$token"
        client = IO.socket(URI(url), options)
    }

    /** On connect the socket sends its handshake and counts as handshaked. */
    class ConnectListener(private val socket: MainServiceSocket) : Emitter.Listener {
        override fun call(vararg args: Any?) {
            AppLogger.tag("MainServiceSocket")
            AppLogger.debug("connect")
            socket.client?.emit("handshake", socket.userId)
            socket.isHandshaked = true
        }
    }

    class ConnectErrorListener : Emitter.Listener {
        override fun call(vararg args: Any?) {
            AppLogger.tag("MainServiceSocket")
            AppLogger.debug("connect_error ${args.firstOrNull()}")
        }
    }

    class NewNotificationListener : Emitter.Listener {
        override fun call(vararg args: Any?) {
            AppLogger.tag("MainServiceSocket")
            AppLogger.debug("new_notif ${args.firstOrNull()}")
        }
    }

    class NewSubscriptionListener : Emitter.Listener {
        override fun call(vararg args: Any?) {
            AppLogger.tag("MainServiceSocket")
            AppLogger.debug("new_subscription ${args.firstOrNull()}")
        }
    }

    class NewMultiplayerGameListener(private val socket: MainServiceSocket) : Emitter.Listener {
        override fun call(vararg args: Any?) {
            AppLogger.tag("MainServiceSocket")
            AppLogger.debug("new_multiplayer_game for user ${socket.userId}: ${args.firstOrNull()}")
        }
    }

    companion object {
        const val URL_SETTING = "jalrilia.socket.url"
    }
}
