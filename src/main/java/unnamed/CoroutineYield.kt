/*
 * Suspends the caller so other queued work can run, then resumes it with Unit. It first checks for
 * cancellation and then intercepts the continuation. If the dispatcher needs a dispatch, the
 * continuation goes to dispatchYield and the call suspends. Otherwise it dispatches with a
 * YieldContext marker. If the marker shows an unconfined dispatcher, it either returns at once,
 * queues onto the thread's running unconfined loop, or runs the continuation and drains that loop
 * inline.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.YieldContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.DispatchedContinuation

/**
 * Lets other work run before resuming. If the continuation is not a DispatchedContinuation, it
 * returns at once without suspending.
 */
public suspend fun yieldCoroutine(): Unit = suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
    val context = uCont.context
    // Throws the job's cancellation exception before anything is dispatched, so a cancelled
    // coroutine never yields.
    context.ensureActive()
    val cont = uCont.intercepted() as? DispatchedContinuation<Unit>
        ?: return@sc Unit
    if (cont.dispatcher.isDispatchNeeded(context)) {
        cont._state = Unit
        cont.resumeMode = 1
        cont.dispatcher.dispatchYield(context, cont)
    } else {
        val marker = YieldContext()
        val yieldContext = context + marker
        cont._state = Unit
        cont.resumeMode = 1
        cont.dispatcher.dispatchYield(yieldContext, cont)
        // The flag is set only when the dispatcher that received the marked context treats it as
        // unconfined.
        if (marker.dispatcherWasUnconfined) {
            val eventLoop = ThreadLocalEventLoop.eventLoop
            // Nothing else is waiting on this thread, so the call returns without suspending.
            if (eventLoop.isUnconfinedQueueEmpty) {
                return@sc Unit
            }
            if (eventLoop.isUnconfinedLoopActive) {
                // the event loop is already running unconfined work: queue the continuation instead
                cont._state = Unit
                cont.resumeMode = 1
                eventLoop.dispatchUnconfined(cont)
                return@sc COROUTINE_SUSPENDED
            }
            // Marks the loop in use while draining, so nested unconfined dispatches queue up
            // instead of recursing.
            eventLoop.incrementUseCount(true)
            try {
                // Resumes the caller inline, then processes queued unconfined events until none
                // remain.
                cont.run()
                while (eventLoop.processUnconfinedEvent()) {}
            } catch (e: Throwable) {
                cont.handleFatalException(e)
            } finally {
                eventLoop.decrementUseCount(true)
            }
            return@sc Unit
        }
    }
    COROUTINE_SUSPENDED
}
