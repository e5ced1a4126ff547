package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting coroutine once the lifecycle is at least STARTED; later events do nothing.
 */
class StartedObserver(private val cont: CancellableContinuation<Unit>) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (source.lifecycle.currentState >= Lifecycle.State.STARTED && cont.isActive) {
            cont.resumeWith(Result.success(Unit))
        }
    }
}
