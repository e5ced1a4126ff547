@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.selects.select

internal class MergeLatestFlow(
    private val flow: Flow<Any?>
) {
    suspend operator fun invoke(scope: CoroutineScope, collector: FlowCollector<Any?>) {
        // Capacity -1 is Channel.CONFLATED: an unread value is replaced by the next one, so only
        // the newest waits here.
        val bufferChannel = scope.produce<Any>(capacity = -1) {

            // null values travel through the channel as nullSentinel
            flow.collect(object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    send(value ?: nullSentinel)
                }
            })
        }

        // Latest value not yet emitted; null while nothing is pending
        var stateRef: Any? = null

        // Rendezvous channel; each element it yields is only a signal to release the pending
        // value.
        val sourceChannel = scope.produce(capacity = 0, block = SourceLambda(2, null))


        while (stateRef !== doneSentinel) {
            select<Unit> {

                // Keep the newest buffered value, or finish once the buffer is closed
                bufferChannel.onReceiveCatching { result ->
                    result
                        .onSuccess { stateRef = it }
                        .onFailure { ex ->
                            if (ex != null) throw ex
                            // The buffer closed without error, so the source is stopped and the
                            // loop can end.
                            sourceChannel.cancel(ChildCancelledException())
                            stateRef = doneSentinel
                        }
                }

                // On each element from the source channel, emit the pending value if there is one
                sourceChannel.onReceive {
                    val out = stateRef ?: return@onReceive
                    // Cleared before emitting so the same value is never emitted twice.
                    stateRef = null
                    collector.emit(if (out !== nullSentinel) out else null)
                }
            }
        }
    }
}
