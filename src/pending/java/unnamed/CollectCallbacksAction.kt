/*
 * Suspending action that passes its callback list and the given transform to
 * CallbackRunner.runAll.
 */
package unnamed

class CollectCallbacksAction(
    val callbacks: List<FetchCallback<Any?>>
) : suspend (SuspendTransform) -> Unit {
    override suspend fun invoke(transform: SuspendTransform) {
        CallbackRunner.runAll(callbacks, transform)
    }
}
