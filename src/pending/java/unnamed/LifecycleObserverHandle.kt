/*
 * Effect result that removes the observer from the owner's lifecycle when the DisposableEffect is
 * disposed.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverHandle(
    val lifecycle: LifecycleOwner,
    val observer: RewindLifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.lifecycle.removeObserver(observer)
    }
}
