/*
 * Suspends a coroutine until the next Choreographer frame, runs the caller's block with the frame
 * time and resumes with its result. When the shared dispatcher uses the same choreographer,
 * waiters are queued in its list and served by one posted dispatch callback; otherwise each waiter
 * posts its own frame callback. Cancellation removes the waiter from whichever path it took.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class ChoreographerFrameClock(
  private val choreographer: Choreographer,
  private val frameDispatcher: FrameDispatcher
) : FrameClock2 {

  private class FrameCallbackResumer<R>(
    private val continuation: CancellableContinuation<R>,
    clock: ChoreographerFrameClock,
    private val onFrame: (Long) -> R
  ) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
      // runCatching turns an exception from onFrame into a failed resume instead of letting it
      // escape doFrame.
      continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
    }
  }

  override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
    suspendCancellableCoroutine { cont ->
      val dispatcher = frameDispatcher
      val callback = FrameCallbackResumer(cont, this@ChoreographerFrameClock, onFrame)
      if (dispatcher.choreographer == choreographer) {
        synchronized(dispatcher.lock) {
          dispatcher.frameCallbacks.add(callback)
          // Only the first waiter posts the dispatch callback; later waiters just join the list
          // under the lock.
          if (!dispatcher.frameScheduled) {
            dispatcher.frameScheduled = true
            dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
          }
        }
        cont.invokeOnCancellation(FrameCallbackRemover(dispatcher, callback))
      } else {
        choreographer.postFrameCallback(callback)
        cont.invokeOnCancellation {
          choreographer.removeFrameCallback(callback)
        }
      }
    }

  private class FrameCallbackRemover<R>(
    private val dispatcher: FrameDispatcher,
    private val callback: FrameCallbackResumer<R>
  ) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
      synchronized(dispatcher.lock) {
        dispatcher.frameCallbacks.remove(callback)
      }
    }
  }
}
