/*
 * Handles the server's acknowledgement of a multiplayer handshake. It parses the JSON reply,
 * copies its success flag onto the room, and then takes one of three paths: success notifies the
 * room's socket listener and marks the handshake done; a "User already exists" error logs code
 * -2001 and retries once; any other error logs code -2000 and disconnects.
 */
package unnamed

import com.google.gson.JsonParser
import io.socket.client.Ack
import java.util.Timer
import kotlin.concurrent.schedule

internal class MultiSocketHandshakeListener(private val room: MultiplayerSocketClient): Ack {
    override fun call(vararg args: Any?) {
        // Only the first ack argument is read, and its string form must be a JSON object with a
        // boolean "success", or parsing and the lookup throw.
        val data = JsonParser().parse(args[0].toString()).asJsonObject
        val success = data["success"].asBoolean

        //region Gestion des erreurs & tracking
        val error = if (data.has("error")) data["error"].asString
                    else "no error"

        // isTraining follows the result on every path, failures included.
        room.isTraining = success

        val roomId = room.roomId
        val screenTracker = ScreenTracker.instance

        if (success) {
            screenTracker.log("Multi Socket - Handshake success - Room id:${roomId}")

            room.socketListener.onConnectSuccess()
            room.handshakeDone = true
        }
        else {
            if (error=="User already exists") {
                val sErreur = "-2001"
                val exception = Exception(sErreur, Throwable("${error} in Room n°${roomId}"))
                screenTracker.logException(exception)
                screenTracker.log("Multi Socket - Handshake error 2001 - Room id:${roomId}")

                // Timer de tentative de reconnexion
                val timer = Timer("reconnectMultiSocket", false)
                // This one-shot task runs 10000 ms later on the non-daemon timer thread, and the
                // finally block cancels the timer even if HandshakeTask throws.
                timer.schedule(10000) {
                    try {
                        HandshakeTask(room).run()
                    } finally {
                        timer.cancel()
                    }
                }
            }
            else {
                val sErreur = "-2000"
                val exception = Exception(sErreur, Throwable("${error} (Room ID = ${roomId})"))
                screenTracker.logException(exception)
                screenTracker.log("Multi Socket - Handshake error 2000 - Room id:${roomId}")

                room.disconnect()
            }
        }
        //endregion
    }
}
