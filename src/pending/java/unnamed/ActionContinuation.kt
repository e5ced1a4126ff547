@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [RequestHolder.execute]: on resume it stores the result, flags the label
 * and re-enters the call so the state machine continues where it suspended.
 */
class ActionContinuation(
    @JvmField val owner: RequestHolder,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField var tag: String? = null
    @JvmField var result: Any? = null
    @JvmField var labelBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells execute that this is a resume, so it reads the stored result instead
        // of starting over.
        labelBits = labelBits or Int.MIN_VALUE
        return owner.execute(null, null, null, null, null, null, null, this)
    }
}
