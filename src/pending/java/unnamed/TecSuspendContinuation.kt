/*
 * Continuation object for ChartLayer2.updateLayer: on resume it stores the result, sets the sign
 * bit of label, and calls updateLayer again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class TecSuspendContinuation(
    val owner: ChartLayer2,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var hostRef: JoeRef? = null
    var sourceFlow: ChartLayer2? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return ChartLayer2.updateLayer(owner, null, 0f, this)
    }
}
