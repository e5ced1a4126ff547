/*
 * Races a child coroutine that emits a start event against a suspending fetch from
 * connectivityMonitor, then reports the outcome through onTimeoutOccurred. If the child finished
 * first, its stored event is wrapped in a success or failure fill. If the fetch finished first,
 * the child is cancelled and both events are sent, but only on success. The holder's pendingEvent
 * is cleared on both paths.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CoroutineScope.timeoutRetryLambda(
    connectivityMonitor: SuspendLoader,
    eventDelayMs: Long,
    onTimeoutOccurred: GestureCallback,
    retrySuccessEvent: SelectionHolder
) {
    // Emits the start event, after a delay when the holder asks for one
    val completionJob: Job = launch {
        if (retrySuccessEvent.isArmed()) {
            delay(DelayConstants.SIGNAL_DELAY)
        }

        val primaryFill: StyledFill.SolidColorFill = StyledFill.SolidColorFill(eventDelayMs)
        onTimeoutOccurred(primaryFill)
        retrySuccessEvent.pendingEvent = primaryFill
    }

    val retryResult: Boolean = connectivityMonitor.fetchCurrent()

    // An inactive child has completed, so it has already sent its start event and stored it in
    // pendingEvent.
    if (!completionJob.isActive) {
        val pendingEvent = retrySuccessEvent.pendingEvent

        if (pendingEvent != null) {
            val retryEvent = if (retryResult) StyledFill.BrushOverrideFill(pendingEvent)
            else StyledFill.StyledBrushFill(pendingEvent)

            onTimeoutOccurred(retryEvent)
        }
        retrySuccessEvent.pendingEvent = null
    } else {
        // Waiting for the cancelled child means it has stopped before pendingEvent is cleared
        // below.
        completionJob.cancelAndJoin()
        if (retryResult) {
            val finalFill = StyledFill.SolidColorFill(eventDelayMs)
            val retryEvent = StyledFill.BrushOverrideFill(finalFill)
            onTimeoutOccurred(finalFill)
            onTimeoutOccurred(retryEvent)
        }
        retrySuccessEvent.pendingEvent = null
    }
}
