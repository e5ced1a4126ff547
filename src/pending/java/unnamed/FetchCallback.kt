/*
 * Declares a callback type with a reset and two fetch entry points.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

interface FetchCallback<T> {

    fun reset(): Unit

    fun fetchSuspend(input: Any?, continuation: ContinuationImpl): Any?

    fun fetchWith(input: Any?, step: FetchStep): Any?

}
