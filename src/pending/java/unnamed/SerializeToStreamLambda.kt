/*
 * Coroutine block that encodes a value to a string with the given format and serializer, writes
 * its UTF-8 bytes to the stream, and closes the stream through use, even on failure.
 */
package unnamed

import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

class SerializeToStreamLambda<T>(
    private val outputStream: OutputStream,
    private val serializerFormat: StreamSerializer.StringFormatBased,
    private val serializer: KSerializer<T>,
    private val value: T,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        outputStream.use { it.write(serializerFormat.format.encodeToString(serializer, value).encodeToByteArray()) }
    }
}
