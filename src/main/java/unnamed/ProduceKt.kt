@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce as produceChannel
import kotlinx.coroutines.channels.ProducerScope

/**
 * Suspends until the producer channel is closed, then runs [delta].
 * Must be called from the producer's own coroutine. [delta] also runs when
 * the wait ends with an exception.
 */
public suspend fun ProducerScope<*>.awaitClose(delta: () -> Unit) {
    // Fails unless this scope is the very element stored under Job in the caller's context, so
    // no other coroutine can wait here.
    if (this !== coroutineContext[Job]) CoroutineErrors.fail("awaitClose() can only be invoked from the producer context")
    try {
        suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
            val cont = CancellableContinuationImpl<Unit>(uCont.intercepted(), 1)
            cont.initCancellability()
            // resume once the channel reports that it was closed
            invokeOnClose { cont.resumeWith(Result.success(Unit)) }
            cont.getResult()
        }
    } finally {
        // The finally block runs delta after a normal resume and also after cancellation or any
        // thrown exception.
        delta()
    }
}

/**
 * Starts a producer coroutine in this scope that sends into a new channel of the
 * given [capacity] (suspending when full) and returns that coroutine.
 */
public fun <E> CoroutineScope.produce(
    capacity: Int = 0,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    // kotlinx's produce builds the same: a suspending channel of this capacity, started at once.
    val coroutine = produceChannel(EmptyCoroutineContext, capacity, block = block)
    return coroutine
}
