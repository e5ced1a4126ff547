/*
 * Returns the view's size right away when ViewSizeResolver yields one. Otherwise it suspends and
 * adds a PreDrawListener, which holds the continuation, to the view's tree observer. Equality
 * depends only on the view.
 */
package unnamed

import androidx.compose.ui.geometry.Size

import android.view.View
import kotlinx.coroutines.suspendCancellableCoroutine

class ViewDrawAwaiter<out T : View>(override val view: T) : ViewSource<T> {

    override suspend fun await(): Size {
        return ViewSizeResolver.resolveViewSize(this) ?: suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver
            // The observer is read once, so the listener and the cancel handler both use the same
            // instance.
            val drawListener = PreDrawListener(this, viewTreeObserver, continuation)

            viewTreeObserver.addOnPreDrawListener(drawListener)
            // On cancellation, CancelListener gets the same observer and listener that were
            // registered.
            continuation.invokeOnCancellation(CancelListener(this, viewTreeObserver, drawListener))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ViewDrawAwaiter<*> && view == other.view
    }

    /**
     * true.hashCode() only adds a constant, so the hash changes with the view alone, which matches
     * equals.
     */
    override fun hashCode() = view.hashCode() * 31 + true.hashCode()
}
