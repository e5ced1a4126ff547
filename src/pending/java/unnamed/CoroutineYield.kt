package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Lets other work run before resuming. If the continuation is not a DispatchingContinuation, it
 * returns at once without suspending.
 */
public suspend fun yieldCoroutine(): Unit = suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
    val context = uCont.context
    ensureContextActive(context)
    val cont = interceptContinuation(uCont) as? DispatchingContinuation<Unit>
        ?: return@sc Unit
    if (isDispatchNeededSafe(cont.dispatcher, context)) {
        cont.state = Unit
        cont.resumeMode = 1
        cont.dispatcher.dispatchYield(context, cont)
    } else {
        val marker = YieldMarker()
        val yieldContext = context + marker
        cont.state = Unit
        cont.resumeMode = 1
        cont.dispatcher.dispatchYield(yieldContext, cont)
        if (marker.wasUnconfined) {
            val eventLoop = currentEventLoop()
            val queue = eventLoop.unconfinedQueue
            // Nothing else is queued, so it returns without suspending.
            if (queue == null || queue.isEmpty()) {
                return@sc Unit
            }
            if (eventLoop.useCount >= 1L shl 32) {
                // the event loop is already running unconfined work: queue the continuation instead
                cont.state = Unit
                cont.resumeMode = 1
                eventLoop.dispatchUnconfined(cont)
                return@sc COROUTINE_SUSPENDED
            }
            // Runs the continuation and drains the queue on this thread. The finally keeps the use
            // count balanced if either step throws.
            eventLoop.incrementUseCount(true)
            try {
                cont.run()
                while (eventLoop.processUnconfinedEvent()) {}
            } catch (e: Throwable) {
                cont.handleFailure(e)
            } finally {
                eventLoop.decrementUseCount(true)
            }
            return@sc Unit
        }
    }
    COROUTINE_SUSPENDED
}
