/*
 * Continuation for LazyProvider7.collect. It holds the collector, the items and the result across
 * suspension points. When resumed, it stores the result, sets the sign bit of stateBits and calls
 * collect again, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation4(val owner: LazyProvider7, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var collector: ConnectionEvent.EventCollector<*>? = null
    var items: ArrayList<*>? = null
    var result: Any? = null
    var stateBits: Int = 0

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        // Result.value is internal to the standard library, and the file-level suppression is what
        // allows this read.
        this.result = result.value
        // Flag the state as resumed before re-entering the suspend function
        this.stateBits = this.stateBits or Int.MIN_VALUE
        return owner.collect(null, this)
    }
}
