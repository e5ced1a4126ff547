/*
 * Holds the two argument slots, the result and the step label for a suspended runAction call. On
 * resume it stores the result, sets the sign bit of label while keeping its lower bits, and
 * re-enters ActionRunner15.runAction with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class StateMachineContinuation4 : ContinuationImpl {
    public var firstArgument: Any? = null
    public var secondArgument: Any? = null
    public var result: Any? = null
    public var label: Int = 0

    public constructor(completion: Continuation<Any?>?) : super(completion)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return ActionRunner15.runAction(null, null, this)
    }
}
