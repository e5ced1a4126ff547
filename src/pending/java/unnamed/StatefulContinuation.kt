/*
 * Continuation that keeps scope, store, pending and an int state across suspensions of
 * owner.create. On resume it saves the result, sets the sign bit of state with Int.MIN_VALUE, and
 * calls owner.create again, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CoroutineDispatcher

class StatefulContinuation(private val owner: DecoderFactory, completion: ContinuationImpl): ContinuationImpl(completion)
{
    var scope: CoroutineDispatcher? = null
    var store: ClosableStore? = null
    var pending: PendingItem? = null
    var result: Result<Any?> = Result.success(null)
    var state: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any?
    {
        this.result = value
        state = state or Int.MIN_VALUE
        return owner.create(null, this)
    }
}
