/*
 * A buffered flow whose producer block must leave its channel closed. After the base collection
 * has run the block, a channel that is still open for sending raises an error that asks for
 * awaitClose at the end of the block. Copies made by create keep the same block and change only
 * the context, capacity and overflow handling.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

public class CallbackChannelFlow<T>(
    private val block: suspend (ProducerScope<T>) -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : BufferedFlow<T>(block, context, capacity, onBufferOverflow) {
    override suspend fun collectTo(scope: ProducerScope<T>) {
        super.collectTo(scope)
        // Still open here means the block returned without reaching awaitClose or closing the
        // channel itself.
        if (!scope.isClosedForSend) {
            CoroutineErrors.fail("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n"
                    + "Otherwise, a callback/listener may leak in case of external cancellation.\n"
                    + "See callbackFlow API documentation for the details.")
        }
    }

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): Flow<T> {
        return CallbackChannelFlow(block, context, capacity, onBufferOverflow)
    }
}
