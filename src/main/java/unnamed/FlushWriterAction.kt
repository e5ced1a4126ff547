/*
 * Flushes the held writer from a suspending extension on a coroutine scope.
 */
package unnamed

import java.io.OutputStreamWriter
import kotlinx.coroutines.CoroutineScope

class FlushWriterAction(
    private val writer: OutputStreamWriter
) {
    suspend fun CoroutineScope.flush() {
        writer.flush()
    }
}
