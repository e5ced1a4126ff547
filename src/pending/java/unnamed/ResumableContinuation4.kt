/*
 * Continuation used by StateMachine2. When resumed, it stores the result's value, sets the sign
 * bit of label and re-enters StateMachine2.execute with itself as the argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumableContinuation4(
    val outer: StateMachine2,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var state: ContinuationState4? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = label or

                Int.MIN_VALUE

        return StateMachine2.execute(outer, this)
    }
}
