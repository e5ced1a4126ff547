/*
 * Wraps each consumer in a ForwarderEvent, together with the sink and a zero, and hands the event
 * upstream.
 */
package unnamed

class ItemForwarder(
    private val upstream: ForwarderScope,
    private val sink: ForwarderSink
) {
    suspend fun forward(item: FloatConsumer) {
        val wrapper = ForwarderEvent(0, item, sink)
        this@ItemForwarder.upstream.invoke(wrapper)
    }
}
