/*
 * Keeps the state that SharedEntryCache.getEntry needs to resume: two saved slots, the resume
 * result and a label that invokeSuspend marks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetEntryContinuation(
    private val `this$0`: SharedEntryCache,
    `$completion`: Continuation<Any?>,
) : ContinuationImpl(`$completion`) {
    var `L$0`: Any? = null

    var `L$1`: Any? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // Sets label's sign bit, then re-enters getEntry with a null first argument.
        this.label = this.label or Integer.MIN_VALUE
        return `this$0`.getEntry(null, this)
    }
}
