/*
 * Keeps owner.process's locals while it is suspended. invokeSuspend stores the result, sets the
 * top bit of state to mark a resumption, and calls process again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class OwnerContinuation(
    private val owner: CollectOperator.OwnerHolder,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    var firstValue: Any? = null
    var secondValue: Any? = null
    var thirdValue: Any? = null

    var session: CollectSource? = null
    var resultRef: Ref.ObjectRef<Any?>? = null

    var result: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        state = state or Int.MIN_VALUE

        return owner.process(null, this)
    }
}
