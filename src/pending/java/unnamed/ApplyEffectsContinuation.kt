/*
 * Holds the suspended state of ConnectionSession.applyEffects: when resumed, it stores the result,
 * sets the sign bit of label and calls applyEffects again with a null first argument and this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ApplyEffectsContinuation(
    val session: ConnectionSession,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    var effects: ArrayList<Any?>? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return session.applyEffects(null, this)
    }
}
