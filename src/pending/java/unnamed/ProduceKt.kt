package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

/**
 * Suspends until the producer channel is closed, then runs [delta].
 * Must be called from the producer's own coroutine. [delta] also runs when
 * the wait ends with an exception.
 */
public suspend fun yzh<*>.awaitClose(delta: () -> Unit) {
    // Fails unless this scope is the very element stored under ogb.a.b in the caller's context, so
    // no other coroutine can wait here.
    if (this !== coroutineContext[ogb.a.b]) CoroutineErrors.fail("awaitClose() can only be invoked from the producer context")
    try {
        suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
            val cont = xm2<Unit>(1, beb.b(uCont))
            cont.t()
            // resume once the channel reports that it was closed
            c { cont.resumeWith(Result.success(Unit)) }
            cont.q()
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
    block: suspend yzh<E>.() -> Unit
): xzh<E> {
    val newContext = yk5.b(this, EmptyCoroutineContext)
    val channel = m13.a(capacity, 4, l92.SUSPEND)
    val coroutine = xzh<E>(newContext, channel)
    coroutine.w0(CoroutineStart.DEFAULT, coroutine, block)
    return coroutine
}
