/*
 * Stores the locals of a suspended SliderTool.sliderValue call and, when resumed, re-enters that
 * function with itself so it continues from the stored state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class FloatRefContinuation(continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
    var floatRef: Ref.FloatRef? = null
    var result: Any? = null
    var state: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Kept so the re-entered function can read what the awaited call produced.
        this.result = result.value
        // sign bit marks a resumed call for the suspend state machine
        state = state or Int.MIN_VALUE
        return SliderTool.sliderValue(null, 0L, 0, this)
    }
}
