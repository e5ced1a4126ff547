package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Throws IllegalStateException when the context holds no FrameClock2.
 */
public fun CoroutineContext.monotonicFrameClock(): FrameClock2 = get(FrameClock2) ?: error("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")

/**
 * Fails the same way when the calling coroutine has no frame clock.
 */
public suspend fun <R> withMonotonicFrame(onFrame: (Long) -> R): R = coroutineContext.monotonicFrameClock().withFrameNanos(WrappedFrameCallback(onFrame))
