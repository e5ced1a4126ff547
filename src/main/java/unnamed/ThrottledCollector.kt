/*
 * Swallows values while the shared counter is below one, raising it each time, and sends every
 * later value downstream.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ThrottledCollector<T>(
    private val counter: Ref.IntRef,
    private val downstream: ValueEmitter<T>,
) : ValueEmitter<T> {
    override suspend fun emit(value: T) {
        when {
            counter.element < 1 -> {
                counter.element++
            }
            else -> downstream.emit(value)
        }
    }
}
