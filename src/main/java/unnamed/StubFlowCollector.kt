/*
 * Emitter whose emit always throws NullPointerException, taking no value.
 */
package unnamed

class StubFlowCollector<T> : ValueEmitter<T> {
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
