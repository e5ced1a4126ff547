/*
 * Serves as the continuation of a suspended owner.execute call. On resumption it stores the
 * result, marks the label and calls execute again with itself, so callState persists across
 * suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

class SuspendStateWrapper(
    val owner: FlowCollector<Any?>,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    var callState: CallState? = null

    // raw resumption value, stored unboxed
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value
        // Or-ing with Int.MIN_VALUE sets only the top bit. For example, label 1 becomes
        // Int.MIN_VALUE + 1.
        this.label = label or Int.MIN_VALUE
        return owner.execute(this)
    }
}
