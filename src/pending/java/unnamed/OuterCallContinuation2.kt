/*
 * Keeps the state that FlowSaver.save needs to resume: three saved slots, the resume result and a
 * label that invokeSuspend marks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class OuterCallContinuation2(
    private val `this$0`: FlowSaver,
    `$completion`: Continuation<Any?>,
) : ContinuationImpl(`$completion`) {
    var `L$0`: Any? = null

    var `L$1`: Any? = null

    var `L$2`: Any? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // Sets label's sign bit, then re-enters save with both leading arguments null.
        this.label = this.label or Integer.MIN_VALUE
        return `this$0`.save(null, null, this)
    }
}
