/*
 * Running it calls SuspendRunner.execute with null, zero and null.
 */
package unnamed

import kotlin.coroutines.Continuation

internal class SuspendCallContinuation4(private val cont: Continuation<Any?>) {
    suspend fun run() {
        SuspendRunner.execute(null, 0L, null)
    }
}
