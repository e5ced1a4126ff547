/*
 * Keeps an observation scope suspended for as long as a callback's configuration should run. The
 * config is started and its registration published on entry. On cancellation, the scope is marked
 * disposed, its children are disposed and cleared under the scope's lock, and then the
 * registration is cleared and the config stopped.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

class AwaitLambda(private val callback: ViewScopeBinding) : suspend (ObservationScope) -> Nothing {

    // Registers the callback and stays suspended until the coroutine is cancelled.
    override suspend fun invoke(scope: ObservationScope): Nothing =
        suspendCancellableCoroutine { continuation ->
            val holder = callback.callbackHolder
            val config = holder.config
            config.start()
            // ref holds the registration only between start() and the cancellation handler's reset
            // to null.
            holder.ref.set(ActiveRegistration(holder, config))
            continuation.invokeOnCancellation(CancelHandler(scope, callback))
        }

    class CancelHandler(
        private val scope: ObservationScope,
        private val callback: ViewScopeBinding,
    ) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            synchronized(scope.lock) {
                // Disposal and the child sweep share scope.lock, so children are handled in one
                // locked pass.
                scope.isDisposed = true
                val children = scope.children
                val elements = children.content
                val size = children.size
                for (i in 0..<size) {
                    val element = elements[i] as ChildReference
                    element.get()?.dispose()
                }
                children.clear()
            }
            val holder = callback.callbackHolder
            // This runs outside the scope lock and undoes entry in reverse order: ref is cleared
            // first, then the config is stopped.
            holder.ref.set(null)
            holder.config.stop()
        }
    }
}
