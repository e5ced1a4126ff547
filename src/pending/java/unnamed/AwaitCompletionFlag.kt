/*
 * Suspends the caller after flagging the owner's UI state as waiting, and stores the continuation
 * on the owner so that other code can resume it.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

public class AwaitCompletionFlag(private val owner: SessionViewModel) {
    suspend operator fun invoke() {
        suspendCancellableCoroutine<Unit> { continuation ->
            owner.uiState.isWaiting.value = true
            this.owner.waitingContinuation = continuation
        }
    }
}
