/*
 * Serves as the continuation of a suspended ApiClient.request call. Each resumption records the
 * result, sets the label's top bit and calls request again with itself, passing 0L and null.
 * delayMillis stays on this object between resumptions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class TimedSuspendState(
    val owner: ApiClient,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    var delayMillis: Long = 0L

    // raw resumption value, stored unboxed
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value
        this.label = label or Int.MIN_VALUE
        return owner.request(0L, null, this)
    }
}
