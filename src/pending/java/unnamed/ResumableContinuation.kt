/*
 * Subclasses the internal ContinuationImpl, which the suppressed visibility checks allow, to
 * resume CameraAnimator.animate. It stores the incoming result, marks the label, and calls animate
 * again, passing itself and placeholder arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumableContinuation(
    val owner: CameraAnimator,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var _result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this._result = result.value
        // OR with Int.MIN_VALUE sets the sign bit, e.g. label 2 becomes 0x80000002, which is
        // negative.
        this.label = label or Int.MIN_VALUE
        
        return owner.animate(null, 0f, null, this)
    }
}
