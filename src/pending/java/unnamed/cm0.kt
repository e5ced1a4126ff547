/*
 * Keeps the state of a suspended FrameCache.putFrame call: on resume it stores the result, sets
 * the label's sign bit and re-enters putFrame with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for [FrameCache.putFrame]. */
class PutFrameContinuation(
    val owner: FrameCache,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var frame: Frame? = null
    var draft: FrameDraft? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.putFrame(null, this)
    }
}
