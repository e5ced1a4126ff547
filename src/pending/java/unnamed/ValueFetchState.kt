/*
 * Carries ValueFetcher.fetch's state across suspension: the host, a float holder, the last result
 * and a label. On resumption it records the result, sets the label's top bit and re-enters fetch
 * with this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class ValueFetchState(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {

    var host: CollectorHost? = null
    var value: Ref.FloatRef? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return ValueFetcher.fetch(null, 0L, this)
    }
}
