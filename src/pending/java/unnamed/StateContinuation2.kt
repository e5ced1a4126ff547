/*
 * Continuation that, on resume, saves the result, sets the sign bit of its state and re-enters
 * pricing.load with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation2(
    private val pricing: CollectorConfig,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var release: PressRelease? = null
    var result: Result<Any?> = Result.success(null)

    var state = 0

    override fun invokeSuspend(output: Result<Any?>): Any? {
        result = output
        // For example, a state of 2 becomes -2147483646, and the low 31 bits are unchanged.
        state = state or Int.MIN_VALUE
        return pricing.load(null, this)
    }
}
