/*
 * Continuation for a suspending animate call. On resumption it stores the result value, sets the
 * sign bit of label, and re-enters delegate.animate with null arguments and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class AnimateContinuation(
    @JvmField val delegate: AnimationRunner<Any?>,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return delegate.animate(null, null, this)
    }
}
