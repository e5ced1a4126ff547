/*
 * Builds a coroutine block that calls DataStoreCacheChecker.saveTimestamp with 60_000L.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun saveTimestampBlock(owner: ContextProvider): suspend CoroutineScope.() -> Unit = {
    DataStoreCacheChecker().saveTimestamp(owner.context, 60_000L)
}
