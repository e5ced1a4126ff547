/*
 * Continuation that resumes owner.animate by calling it again with itself. It keeps the latest
 * result and a label between calls. The suppression lets it extend ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationWrapper(
    val owner: AnimationOwner,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    public var continuationState: AnchoredSpringSpec? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the label's sign bit and keeps its lower bits before control goes back to animate.
        this.label = this.label or Integer.MIN_VALUE
        return owner.animate(null as AnchoredSpringSpec?, this)
    }
}
