@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumeContinuation9(
    val owner: ResumeSource,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    /**
     * Stores the resumption result and re-enters the owner's state machine, which reads result and
     * label.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit that the owner's state machine checks on resumption
        label = label or Int.MIN_VALUE
        return owner.execute(this)
    }
}
