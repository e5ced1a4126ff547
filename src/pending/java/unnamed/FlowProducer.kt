/*
 * A suspending call that takes a DataSource6 and returns an untyped result.
 */
package unnamed

interface FlowProducer {
    suspend fun runFlow(
        source: DataSource6,
    ): Any?
}
