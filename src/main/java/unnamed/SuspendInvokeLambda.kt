/*
 * When invoked, collects the wrapped flow to completion and discards every value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

private class SuspendInvokeLambda(
    private val source: Flow<Any?>,
) {
    suspend fun invoke() = source.collect()
}
