/*
 * Forwards each value downstream; if that emit throws, the throwable is stored in the shared
 * reference, then rethrown.
 */
package unnamed

import kotlin.jvm.internal.Ref

class CatchingFlowCollector<T>(private val downstream: ValueEmitter<T>, private val catchedThrowable: Ref.ObjectRef<Throwable>) : ValueEmitter<T> {
    override suspend fun emit(value: T) {
        try {
            downstream.emit(value)
        } catch (throwable: Throwable) {
            catchedThrowable.element = throwable
            throw throwable
        }
    }
}
