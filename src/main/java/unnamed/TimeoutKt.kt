/*
 * Runs a suspending block under a time limit. A TimeoutCoroutine wraps the caller's continuation,
 * the Delay of the caller's context schedules its cancellation, and the block starts undispatched.
 * withTimeout throws TimeoutCancellationException when time runs out, withTimeoutOrNull returns
 * null instead, and withTimeoutMillis only converts a Duration first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.TimeoutCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.disposeOnCompletion
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturnIgnoreTimeout
import kotlinx.coroutines.toDelayMillis
import kotlin.time.Duration

// Schedules the timeout, disposes it when the coroutine completes and runs the block
fun <U, T : U> runTimeoutCoroutine(
    coroutine: TimeoutCoroutine<U, in T>,
    block: suspend CoroutineScope.() -> T
): Any? {
    val handle = coroutine.uCont.context.delay.invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
    // Disposing the handle on completion stops the scheduled timeout from firing after the block
    // has finished.
    coroutine.disposeOnCompletion(handle)
    return coroutine.startUndispatchedOrReturnIgnoreTimeout(coroutine, block)
}

suspend fun <T> withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T {
    // A limit of zero or less fails before the block runs at all.
    if (timeMillis <= 0L) {
        throw TimeoutCancellationException("Timed out immediately", null)
    }
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        runTimeoutCoroutine(TimeoutCoroutine(timeMillis, uCont), block)
    }
}

suspend fun <T> withTimeoutMillis(duration: Duration, block: suspend CoroutineScope.() -> T): T {
    return withTimeout(duration.toDelayMillis(), block)
}

suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
    if (timeMillis <= 0L) {
        return null
    }
    // Set inside the lambda so the catch below can tell this call's timeout from one thrown by a
    // nested, shorter timeout.
    var coroutine: TimeoutCoroutine<*, *>? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeoutCoroutine = TimeoutCoroutine(timeMillis, uCont)
            coroutine = timeoutCoroutine
            runTimeoutCoroutine(timeoutCoroutine, block)
        }
    } catch (e: TimeoutCancellationException) {
        // Only swallow the timeout raised by this call's own coroutine
        if (e.coroutine === coroutine) {
            return null
        }
        throw e
    }
}
