/*
 * Removes the given observer from the given lifecycle when Compose disposes the effect that
 * returned this result.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class LifecycleObserverDisposer(private val lifecycle: Lifecycle, private val observer: LifecycleObserver) : DisposableEffectResult {
    override fun dispose() {
        this.lifecycle.removeObserver(this.observer)
    }
}
