/*
 * Each resume stores the incoming result, sets the sign bit of aLabel and re-enters owner.loadData
 * with this same object. The saved label and oScope live on it between resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of [SessionViewModel.loadData]. */
class OwnerContinuation(
    @JvmField val owner: SessionViewModel,
    impl: Continuation<Any?>?,
) : ContinuationImpl(impl) {
    @JvmField
    var oScope: SessionViewModel? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField
    var aLabel = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        aLabel = aLabel or Integer.MIN_VALUE
        return owner.loadData(this)
    }
}
