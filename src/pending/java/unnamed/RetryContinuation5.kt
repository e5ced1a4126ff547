/*
 * Continuation that, when resumed, stores the result, sets the sign bit of label and calls
 * owner.process again with two null arguments and itself, returning whatever process returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RetryContinuation5(
    val owner: ResultOwner,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var label: Int = 0
    var painterData: BitmapPainterData? = null
    var arg0: Any? = null
    var arg1: Any? = null
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.owner.process(null, null, this)
    }
}
