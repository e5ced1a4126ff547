/*
 * Wraps two suspend calls: a session store fetch and a partial expand of the delegate sheet.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun sessionStoreFetch(owner: SessionStoreHolder): suspend () -> Any? = {
    val preferences = owner.sessionStore
    preferences.fetch()
}

class ResumeLambda(private val delegate: SheetState2) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delegate.partialExpand()
    }
}
