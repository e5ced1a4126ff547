package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The push-notification web socket: its listener hands each event of the socket at urlSocket to
 * the callbacks it was made with while the socket runs.
 */
class NotificationSocket(private val callbacks: Callbacks) {

    /** What the owner of the socket hears of it. */
    interface Callbacks {
        fun onConnect()

        fun onConnectionError()

        fun onDisconnect()

        fun onMessage(conn: WebSocket, message: String)

        fun onClosing(conn: WebSocket, message: String)

        fun onClosed(conn: WebSocket, message: String)
    }

    var urlSocket: String = ""

    var webSocket: WebSocket? = null

    @Volatile
    var isRunning: Boolean = true

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val listener: WebSocketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            if (isRunning) callbacks.onConnect()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (isRunning) callbacks.onMessage(webSocket, text)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            if (isRunning) callbacks.onClosing(webSocket, reason)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            if (isRunning) {
                callbacks.onClosed(webSocket, reason)
                callbacks.onDisconnect()
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            if (isRunning) callbacks.onConnectionError()
        }
    }
}
