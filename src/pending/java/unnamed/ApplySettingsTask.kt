/*
 * Does all the settings work as one task: it merges and swaps the peer settings and schedules the
 * follow-up notification under both locks, writes and acknowledges the result under the writer
 * lock alone, and only after releasing both adjusts each stream's window.
 */
package unnamed

import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Merges the received settings into the connection's peer settings, writes them out
 * and moves the write window of the open streams by the change in window size.
 */
class ApplySettingsTask(
    name: String,
    val readerSettings: MultiplexedConnection.Reader,
    val peerSettings: ConnectionSettings
) : NamedTask(name, true) {
    override fun execute(): Long {
        val connection = readerSettings.connection
        val mergedSettings = Ref.ObjectRef<ConnectionSettings>()
        var delta: Long = 0
        var streamsToNotify: Array<ConnectionStream>? = null
        // The writer lock stays held from the swap through the write below, so no other holder of
        // it can send between the two.
        synchronized(connection.writer) {
            synchronized(connection) {
                val previous = connection.peerSettings

                // Values set in the received settings override the previous ones
                val settings = ConnectionSettings().apply {
                    for (i in 0..9) {
                        // Bit i of the mask marks setting i as present; mask 0b101 copies ids 0
                        // and 2 only.
                        if ((1 shl i) and previous.mask != 0) {
                            put(i, previous.values[i])
                        }
                    }

                    for (i in 0..9) {
                        if ((1 shl i) and peerSettings.mask != 0) {
                            put(i, peerSettings.values[i])
                        }
                    }
                }
                mergedSettings.element = settings

                // Previous 65535 and new 70000 give a delta of 4465; a smaller new size gives a
                // negative delta that shrinks every window.
                delta = settings.initialWindowSize().toLong() - previous.initialWindowSize()
                // Snapshots the streams under the lock so the loop below never touches the live
                // map after the lock is gone.
                streamsToNotify = if (delta != 0L && !connection.connectionStreams.isEmpty()) {
                    connection.connectionStreams.values.toTypedArray()
                } else {
                    null
                }
                connection.peerSettings = mergedSettings.element

                connection.tasklock.schedule(
                    OnSettingsTask("${connection.connectionName} onSettings", connection, mergedSettings),
                    0L
                )
            }

            try {
                connection.writer.applyAndAckSettings(mergedSettings.element)
            } catch (e: IOException) {
                // A failed write fails the whole connection instead of propagating out of the
                // task.
                connection.failConnection(2, 2, e)
            }
        }

        if (streamsToNotify != null) {
            for (v in streamsToNotify!!) {
                // Each window changes under that stream's own monitor; only growth wakes waiting
                // writers, since shrinking frees no room.
                synchronized(v) {
                    v.writeWindow += delta
                    if (delta > 0) {
                        (v as java.lang.Object).notifyAll()
                    }
                }
            }
        }
        return -1
    }
}
