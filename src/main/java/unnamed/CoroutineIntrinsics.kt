// Uses the standard library's internal continuation classes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Only ContinuationImpl can look up an interceptor; any other continuation is returned as is.
 */
public fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() ?: this

/**
 * Starts coroutine with receiver type [R] and result type [T]
 * and returns its result or the suspension marker.
 */
public fun <R, T> (suspend R.() -> T).startCoroutine(
    receiver: R,
    completion: Continuation<T>
): Any? {
    val context = completion.context
    // RestrictedContinuationImpl accepts only a completion with an empty context, hence the two
    // wrappers.
    val wrapped: Continuation<T> = if (context === EmptyCoroutineContext)
        SimpleCoroutine(completion)
    else
        SimpleContextCoroutine(completion, context)
    // The cast calls the suspend lambda with its hidden continuation argument; the return is the
    // result or the suspension marker.
    return (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, wrapped)
}

/** Creates a coroutine with receiver type [R] and result type [T]. */
public fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    // A BaseContinuationImpl builds its own continuation; other suspend functions are wrapped
    // below.
    if (this is BaseContinuationImpl)
        return create(receiver, completion)
    val context = completion.context
    return if (context === EmptyCoroutineContext)
        SimpleCoroutineForSuspendFunction(completion, receiver, this)
    else
        SimpleCoroutineForSuspendFunction2(completion, context, this, receiver)
}

/** Invokes [block] on the first resumption and hands on its result on the second. */
private class SimpleCoroutineForSuspendFunction<R, T>(
    completion: Continuation<T>,
    private val receiver: R,
    private val block: suspend R.() -> T
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    /**
     * 0 means not started, 1 means the block is running, 2 means done.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            label = 1
            // A failed first resumption is rethrown here, before the block runs.
            result.getOrThrow()
            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
        }
        1 -> {
            // Hands the block's result on to completion; a third resumption throws.
            label = 2
            result.getOrThrow()
        }
        else -> throw IllegalStateException()
    }
}

/** Like [SimpleCoroutineForSuspendFunction], for a completion with its own [CoroutineContext]. */
private class SimpleCoroutineForSuspendFunction2<R, T>(
    completion: Continuation<T>,
    context: CoroutineContext,
    private val block: suspend R.() -> T,
    private val receiver: R
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            label = 1
            result.getOrThrow()
            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
        }
        1 -> {
            label = 2
            result.getOrThrow()
        }
        else -> throw IllegalStateException()
    }
}

/** Passes the result of a suspend function on to its completion. */
private class SimpleCoroutine<T>(
    completion: Continuation<T>
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    /**
     * A failure is rethrown so it reaches completion as an exception.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}

/** Like [SimpleCoroutine], for a completion with its own [CoroutineContext]. */
private class SimpleContextCoroutine<T>(
    completion: Continuation<T>,
    context: CoroutineContext
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}
