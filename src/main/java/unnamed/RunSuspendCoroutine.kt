/*
 * Suspend function object that hides the held sheet state and leaves its scope argument unused.
 */
package unnamed

class RunSuspendCoroutine(private val source: SheetState2) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        source.hide()
    }
}
