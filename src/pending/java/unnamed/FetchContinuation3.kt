/*
 * A continuation frame for PlayCoroutines.runBlock. Its fields keep state across a suspension, and
 * when resumed it stores the result, marks the label and calls runBlock again with itself as the
 * frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchContinuation3(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var scope: InputScope? = null
    var block: Function2<*, *, *>? = null
    var context: CoroutineContext? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // result.value is the raw boxed value, so a failure is not thrown here but passed on to
        // runBlock.
        this.result = result.value
        // Sign bit marks the label as resumed for the suspend function's state machine.
        this.label = this.label or Integer.MIN_VALUE
        return PlayCoroutines.runBlock(null, null, this)
    }
}
