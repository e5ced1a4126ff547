package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState

/**
 * Receives results of type [R] from destinations of type [D].
 *
 * While [content] is in the composition, a [LifecycleResultObserver] is
 * registered on [eventBus] and forwards results to the latest callback.
 */
class TypedFlowHost<D : ComposeDestination<*>, R>(
    val eventBus: NavEntryArgs,
    destinationClass: Class<D>,
    resultType: Class<R>,
) : TypedResultSource<D, R> {

    /** Result key for the destination/result type pair. */
    val typeKey: String = DestinationUtils.resultKey(destinationClass, resultType)

    /** Canceled key for the destination/result type pair. */
    val typeName: String = DestinationUtils.canceledKey(destinationClass, resultType)

    @Composable
    override fun content(onResult: (Result6<R>) -> Unit) {
        // The observer reads onResult through this state, so it calls the newest callback without
        // re-registering on every recomposition.
        val currentOnResult = rememberUpdatedState(onResult)
        val bus = eventBus
        // Keyed on the bus, so a new bus disposes the old observer and registers a fresh one;
        // leaving composition also disposes it.
        DisposableEffect(bus) {
            val observer = LifecycleResultObserver(this@TypedFlowHost, currentOnResult)
            bus.lifecycleOwner.lifecycle.addObserver(observer)
            ResultObserverDisposable(this@TypedFlowHost, observer)
        }
    }
}
