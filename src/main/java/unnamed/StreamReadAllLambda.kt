/*
 * Reads the whole stream into a byte array, closing it afterwards.
 */
package unnamed

import java.io.InputStream

internal fun read(stream: InputStream): ByteArray = stream.use { stream ->
    stream.readBytes()
}
