/*
 * Finds the frame clock in the current coroutine context and runs a callback on its next frame.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.withFrameMillis

/**
 * Throws IllegalStateException when the context holds no MonotonicFrameClock.
 */
public fun CoroutineContext.monotonicFrameClock(): MonotonicFrameClock = get(MonotonicFrameClock) ?: error("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")

/**
 * Suspends until the clock's next frame, then returns whatever onFrame computes from that frame's
 * time in milliseconds.
 */
public suspend fun <R> withMonotonicFrame(onFrame: (Long) -> R): R = coroutineContext.monotonicFrameClock().withFrameMillis(onFrame)
