package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs both steps of [session] one after the other.
 */
internal fun syncCoroutine(session: SyncSession): suspend CoroutineScope.() -> Unit = {
    session.prepare()
    session.complete()
}
