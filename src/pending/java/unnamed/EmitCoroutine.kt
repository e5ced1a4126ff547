/*
 * Emits the OnFinish load state into the given event flow per call.
 */
package unnamed

class EmitCoroutine(private val collector: EventFlow<LoadState>) {

    suspend fun emit() {
        collector.emit(LoadState.OnFinish)
    }
}
