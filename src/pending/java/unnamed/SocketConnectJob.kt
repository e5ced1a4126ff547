/*
 * Connects the reader's local socket, retrying every two seconds until it succeeds. After a
 * successful connect it starts the reader thread, sends one Gson-encoded info command tagged with
 * the reader's state counter, and increments that counter.
 */
package unnamed

import android.net.LocalSocketAddress
import com.google.gson.Gson
import com.jalrilia.equipment.protocol.embedded.matrix.model.GetEquipmentInfoCommand
import kotlinx.coroutines.delay

class SocketConnectJob(private val reader: EquipmentInfoReader) {

    suspend fun connect() {
        while (true) {
            val socket = reader.socket
            runCatching {
                socket.connect(LocalSocketAddress("com.jht.matrixcomm"))
            }
                .onSuccess {
                    reader.readerThread.start()
                    val message = Gson().toJson(GetEquipmentInfoCommand(reader.state)).toByteArray()
                    socket.outputStream.write(message)
                    socket.outputStream.flush()
                    reader.state += 1
                    Logger.info("CONNECTED to Socket")
                    // Returning ends the loop, so the function completes only after a successful
                    // connect, or by cancellation while it is in delay.
                    return
                }
                .onFailure {
                    Logger.warn("Connect FAILED waiting and trying again")
                }
            // wait and try again

            delay(2000L)
        }
    }
}
