/*
 * Wraps flushing the given writer in a suspend CoroutineScope block.
 */
package unnamed

import java.io.OutputStreamWriter
import kotlinx.coroutines.CoroutineScope

internal fun flushBlock(writer: OutputStreamWriter): suspend CoroutineScope.() -> Unit = {
    writer.flush()
}
