/*
 * Passes each value to the delegate only if, once cast to String, it is non-empty.
 */
package unnamed

class NonEmptyStringFilter(private val delegate: FlowCollector3<Any?>): FlowCollector3<Any?> {

    override suspend fun emit(value: Any?) {
        if ((value as String).isNotEmpty()) {
            this.delegate.emit(value)
        }
    }
}
