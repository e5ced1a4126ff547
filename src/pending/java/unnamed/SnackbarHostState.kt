/*
 * Lets one snackbar request show at a time: showSnackbar holds a mutex, publishes a request
 * wrapping its suspended continuation as Compose state, and waits until the UI calls dismiss or
 * performAction on state. The finally block clears state whether the wait ends with a result or by
 * cancellation, and only then does the lock pass to the next caller.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

internal class SnackbarHostState {
    private val mutex = Mutex()

    private val currentSnackbar = mutableStateOf<SnackbarShowRequest?>(null)

    /**
     * The request currently shown, or `null` if there is none.
     */
    val state: Cancelable2? by currentSnackbar

    private class SnackbarShowRequest(
        override val host: SnackbarHostRef,
        val continuation: CancellableContinuation<SnackbarResult>
    ) : Cancelable2 {
        override fun dismiss() {
            // The isActive check means whichever of dismiss or performAction comes first wins;
            // later calls do nothing.
            if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed)
        }

        override fun performAction() {
            if (continuation.isActive) continuation.resume(SnackbarResult.ActionPerformed)
        }

        override fun equals(other: Any?): Boolean {
            // Comparing continuations by identity makes each showSnackbar call's request unequal
            // to every other, so state registers a change even when the host is equal.
            return this === other ||
                    other != null && javaClass == other.javaClass &&
                    host == (other as SnackbarShowRequest).host &&
                    continuation === other.continuation
        }

        override fun hashCode(): Int {
            return host.hashCode().times(31) +
                    continuation.hashCode()
        }
    }

    /**
     * Shows [host], one request at a time, and suspends until it is dismissed or its action
     * is performed.
     *
     * @return [SnackbarResult.Dismissed] or [SnackbarResult.ActionPerformed]
     */
    suspend fun showSnackbar(host: SnackbarHostRef): SnackbarResult {
        return mutex.withLock {
            try {
                return@withLock suspendCancellableCoroutine { continuation ->
                    currentSnackbar.value =
                        SnackbarShowRequest(host, continuation)
                }
            } finally {
                currentSnackbar.value = null
            }
        }
    }
}
