/*
 * Continuation frame for Processor.process: its fields hold values kept across a suspension, and
 * on resume it stores the result, sets the sign bit of label and calls process again with false
 * and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProcessorContinuation(
    private val owner: Processor,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

    var processState: ProcessState? = null
    var flag: Boolean = false
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.process(false, this)
    }
}
