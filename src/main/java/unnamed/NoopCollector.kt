/*
 * Collector that discards each emitted Unit, ending a flow chain.
 */
package unnamed

object NoopCollector : ValueEmitter<Unit> {
    override suspend fun emit(value: Unit) {
        // No operation
    }
}
