/*
 * Forwards delay scheduling to kotlinx.coroutines' own default delay, for dispatchers that cannot
 * schedule delays themselves. The file-level suppression is what lets this file reach that
 * internal declaration.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.DefaultDelay as LibraryDefaultDelay

/**
 * The scheduler dispatchers fall back on when they cannot schedule delays themselves: it hands on
 * to kotlinx.coroutines' default delay.
 */
@OptIn(InternalCoroutinesApi::class)
object DefaultDelay : TimeoutScheduler {
    private val delay: Delay
        get() = LibraryDefaultDelay

    override fun scheduleResume(timeMillis: Long, continuation: CancellableContinuation<*>) {
        // The cast is unchecked, because scheduleResumeAfterDelay resumes with Unit and so the
        // continuation must expect Unit.
        @Suppress("UNCHECKED_CAST")
        delay.scheduleResumeAfterDelay(timeMillis, continuation as CancellableContinuation<Unit>)
    }

    override fun scheduleTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
        delay.invokeOnTimeout(timeMillis, block, context)
}
