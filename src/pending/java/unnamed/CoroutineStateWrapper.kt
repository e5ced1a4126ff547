/*
 * Resumes o92.M after a suspension and keeps the latest result and the resume label on this
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of o92.M; wraps a direct result in p13
class CoroutineStateWrapper(
    val owner: o92<Any?>,
    impl: ContinuationImpl,
) : ContinuationImpl(impl) {
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit is the Kotlin convention that marks a continuation as being resumed
        // before M is re-entered.
        label = label or Int.MIN_VALUE
        val outcome = owner.M(null, 0, 0L, this)
        if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome
        }
        return p13(outcome)
    }
}
