/*
 * Connects to a named local socket on an IO coroutine, then reads it on a maximum-priority thread
 * that splits the byte stream into brace-balanced JSON objects. Each object goes to handleMessage.
 * On an equipment-info reply, handleMessage maps the reported type to a numeric code and registers
 * it with deviceSink, then stops the reader and closes the socket. The thread is assigned before
 * the lazy connect job starts, because the job starts the thread after connecting. The running
 * flag is the stop signal shared between the two threads. Other commands and events are only
 * logged.
 */
package unnamed

import android.content.Context
import android.net.LocalSocket
import android.net.LocalSocketAddress
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.jalrilia.equipment.protocol.embedded.matrix.model.GetEquipmentInfoResponseCommand
import com.jalrilia.equipment.protocol.embedded.matrix.model.ListCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

class EquipmentInfoReader(
    context: Context,
    val deviceSink: TftEquipmentSetup
) {

    val activeSocket = LocalSocket()
    val gson = Gson()
    /**
     * Set to 4 once the socket connects.
     */
    var sessionState = 1

    /**
     * Cleared by handleMessage to end the read loop; also used to silence the read error caused by
     * closing the socket.
     */
    @Volatile // read by reader thread
    var running = true

    val readerThread: Thread

    init {
        // Started lazily so readerThread is assigned before the job can run and reference it; if
        // connecting fails, the error is logged and the reader thread is never started.
        val connectJob = CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.LAZY) {
            try {
                activeSocket.connect(LocalSocketAddress("equipmentReaderSocket"))
                Logger3.logi("Connected - EQUIPMENT intent requesting info")
                sessionState = 4
                readerThread.start()
            } catch (e: Exception) {
                Logger3.loge("Error connecting:$e")
            }
        }

        readerThread = Thread {
            // Each read takes at most 256 bytes, so one JSON object may arrive over several reads.
            val readBuffer = ByteArray(256)
            Thread.currentThread().priority = Thread.MAX_PRIORITY

            // Accumulation buffer lives outside the loop so partial messages
            // survive across read() calls.
            val sb = StringBuilder()

            while (running) {
                try {
                    activeSocket.let {
                        try {
                            val inputStream = it.inputStream
                            val bytesRead = inputStream.read(readBuffer)
                            // Reads returning zero bytes or end of stream (-1) add nothing to the
                            // buffer.
                            bytesRead.takeIf { it > 0 }?.let {
                                val message = String(readBuffer, 0, it)
                                sb.append(message)
                                // Any text before the first brace stays buffered until a complete
                                // object is found, and is then deleted along with it.
                                var firstBrace =
                                    sb.indexOf('{')

                                // Extract every complete, brace-balanced JSON object from the buffer
                                while (firstBrace != -1) {
                                    // Scans from the first brace and counts braces only outside
                                    // string literals, stopping at the brace that brings the
                                    // balance back to zero.
                                    var balance = 0
                                    var isInsideString = false
                                    var i = firstBrace
                                    var isFound = false
                                    while (i < sb.length) {
                                        val c = sb[i]

                                        when {
                                            // A quote preceded by a backslash does not toggle
                                            // string mode. For {"a":"}"} the quoted brace is
                                            // ignored, so balance first reaches 0 at the final
                                            // character.
                                            c == '"' && (i == 0 || sb[i - 1] != '\\') -> {
                                                isInsideString = !isInsideString
                                            }

                                            !isInsideString -> {
                                                if (c == '{') balance++
                                                else if (c == '}') {
                                                    balance--
                                                    if (balance == 0) {
                                                        isFound = true
                                                        break
                                                    }
                                                }
                                            }
                                        }
                                        ++i
                                    }

                                    // An incomplete object stays in the buffer and is completed by
                                    // later reads.
                                    if (!isFound) break

                                    val jsonString = sb.substring(firstBrace, i + 1)
                                    // Removes everything through the closing brace, so a parse
                                    // failure below still drops the bad object and extraction
                                    // moves on.
                                    sb.delete(0, i + 1)
                                    try {
                                        handleMessage(JsonParser.parseString(jsonString).asJsonObject)
                                    } catch (e: JsonSyntaxException) {
                                        Logger3.loge("Failed to parse JSON")
                                    }

                                    firstBrace = sb.indexOf('{')
                                }
                            }
                        } catch (e: IOException) {
                            // Closing the socket during shutdown makes read() throw; the error is
                            // logged only while running is still true.
                            if (running) {
                                Logger3.loge("Error reading data from the other client:$e")
                            } // else: suppress exception during shutdown
                        }
                    }
                } catch (e: Exception) {
                    Logger3.loge("Error:$e")
                }
            }

            // Reached once running is false; any partial message left in the buffer is discarded.
            sb.clear()
        }
        connectJob.start()
    }

    fun handleMessage(message: JsonObject) {
        // Prefers the command field, then falls back to event; with neither present the empty
        // string falls to the else branch.
        val commandOrEvent =
            message.get("command")?.asString ?: message.get("event")?.asString ?: ""
        when (commandOrEvent) {
            ListCommand.GET_EQUIPMENT_INFO.getCommandString() -> {
                val equipmentInfo =
                    gson.fromJson(message, GetEquipmentInfoResponseCommand::class.java)


                // Matching is exact and case-sensitive. Treadmill, ascent and climbmill share one
                // code, the two bike types share another, and the type's uppercase form is passed
                // with the code.
                when (equipmentInfo.type) {
                    "elliptical" -> {

                        deviceSink.addEquipment(
                            148,
                            equipmentInfo.type.uppercase()
                        )
                        Logger3.logi("Equipment type: ${equipmentInfo.type}")
                    }

                    "treadmill" -> {

                        deviceSink.addEquipment(
                            147,
                            equipmentInfo.type.uppercase()
                        )
                        Logger3.logi("Equipment type: ${equipmentInfo.type}")
                    }

                    "ascent", "climbmill" -> {
                        deviceSink.addEquipment(
                            147,
                            equipmentInfo.type.uppercase()
                        )
                        Logger3.logi("Equipment type: ${equipmentInfo.type}")
                    }

                    "upright bike", "recumbent bike" -> {
                        deviceSink.addEquipment(
                            149,
                            equipmentInfo.type.uppercase()
                        )
                        Logger3.logi("Equipment type: ${equipmentInfo.type}")
                    }

                    else -> Logger3.loge("Equipment unknown equipment type: ${equipmentInfo.type}")
                }

                // Runs only after an equipment-info reply, so the first such reply ends reading.
                // An unknown type still reaches this shutdown.
                try {
                    if (readerThread.isAlive) {
                        running = false
                        activeSocket.shutdownInput()
                        activeSocket.close() // unblocks the pending read()
                        // handleMessage is called from the reader thread itself, which would wait
                        // forever on its own join, so the join is skipped there; the loop then
                        // exits when it next checks running.
                        if (Thread.currentThread() != readerThread) readerThread.join()
                    }
                    Logger3.logd("CLOSE Socket")
                } catch (e: Exception) {
                    Logger3.loge("closeLocalSocket error:$e")
                }
            }

            else -> {
                Logger3.logi("Unknown command or event: $commandOrEvent")
            }
        }
    }
}
