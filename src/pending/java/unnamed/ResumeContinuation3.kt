/*
 * When resumed, this continuation stores the result value and calls
 * StateMachine2.billingResultCallback again, passing itself and a null first argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumeContinuation3(
    val stateMachine: StateMachine2,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var spilledValue: Any? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // This sets the sign bit of label; for example, label 1 becomes -2147483647.
        label = label or Int.MIN_VALUE
        return StateMachine2.billingResultCallback(stateMachine, null, this)
    }
}
