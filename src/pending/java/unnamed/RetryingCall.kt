/*
 * Drives the run and cancel jobs of one pending call. maybeRun cancels any scheduled cancel job
 * and launches the run job if none exists yet. cancel schedules a DelayedJobCanceller on the
 * immediate main dispatcher, and fails when a cancel job is already pending.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

class RetryingCall<T> : RetryBase<T>() {
    private var pendingCall: PendingCall<T>? = null
    override fun maybeRun() {
        val iterator = callbacks.iterator()
        if (iterator.hasNext()) {
            iterator.next().value!!
            throw NullPointerException()
        }
        pendingCall?.also { activeCall ->
            if (activeCall.cancelJob != null) {
                activeCall.cancelJob?.cancel()
            }
            // Clearing the reference lets a later cancel schedule a new canceller.
            activeCall.cancelJob = null
            // The run job is launched at most once, so repeated maybeRun calls only clear pending
            // cancels.
            if (activeCall.runJob == null) {
                activeCall.runJob = CoroutineLauncher.launch(
                    activeCall.scope,
                    block = PendingCallRunner(activeCall, null)
                )
            }
        }
    }

    override fun cancel() {
        val iterator = callbacks.iterator()
        if (iterator.hasNext()) {
            iterator.next().value!!
            throw NullPointerException()
        }
        pendingCall?.also { activeCall ->
            if (activeCall.cancelJob == null) {
                activeCall.cancelJob = CoroutineLauncher.launch(
                    activeCall.scope,
                    Dispatchers.Main.immediate,
                    block = DelayedJobCanceller(activeCall, null)
                )
            } else CoroutineErrors.fail("Cancel call cannot happen without a maybeRun")
        }
    }

    suspend fun retry() {
    }
}
