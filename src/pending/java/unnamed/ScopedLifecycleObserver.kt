/*
 * Links a LifecycleRunner to lifecycle events. On create it starts runLaunchScope, which removes
 * this observer when it ends. On start it releases the coroutines suspended on the saved-state
 * latch and then starts the runner. Stop and destroy are forwarded to the runner.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class ScopedLifecycleObserver(val lifecycleScope: CoroutineScopeImpl,
                              val savedStateHandle: SerializedContext?, val viewModel: LifecycleRunner,
                              val jobRef: Ref.ObjectRef<ScopeHolder>): TrainingCallback0 {
    override fun dispatchCallback(owner: LifecycleOwner3, event: LoaderCallbacks) {
        when (event) {
            LoaderCallbacks.ON_CREATE -> {
                // UNDISPATCHED runs the coroutine on this thread until it first suspends, so the
                // holder gets its scope before this callback returns.
                lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
                    runLaunchScope(jobRef, viewModel, owner, this@ScopedLifecycleObserver)
                }
            }
            LoaderCallbacks.ON_START -> {
                if (savedStateHandle != null) {
                    val latch = savedStateHandle.latch
                    // open the latch and resume everything that was waiting on it
                    synchronized(latch.lock) {
                        // The open check means a later ON_START resumes nothing again.
                        if (!latch.isOpen()) {
                            val awaiters = latch.awaiters
                            // Swapping the lists keeps the drained list, which is cleared below,
                            // for reuse as the next spare.
                            latch.awaiters = latch.spareAwaiters
                            latch.spareAwaiters = awaiters
                            latch.opened = true
                            for (i in 0 until awaiters.size) {
                                val continuation = awaiters[i] as Continuation<Unit>
                                continuation.resume(Unit)
                            }
                            awaiters.clear()
                        }
                    }
                }
                viewModel.start()
            }
            LoaderCallbacks.ON_STOP -> {
                viewModel.stop()
            }
            LoaderCallbacks.ON_DESTROY -> viewModel.destroy()
            LoaderCallbacks.ON_ANY, LoaderCallbacks.ON_PAUSE, LoaderCallbacks.ON_RESUME -> {}
        }
    }
}
