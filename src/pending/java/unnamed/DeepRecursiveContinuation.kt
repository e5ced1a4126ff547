/*
 * Holds the saved locals of a suspended DeepRecursiveScopeImpl.readObject call. On resume,
 * invokeSuspend stores the result, sets the sign bit of label and passes this frame back into
 * readObject, together with outer, to continue the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DeepRecursiveContinuation(
    val outer: DeepRecursiveScopeImpl,
    completion: BaseContinuationImpl
) : ContinuationImpl(completion) {
    var scope: DeepRecursiveScope<*, *>? = null
    var owner: DeepRecursiveScopeImpl? = null
    var entries: LinkedHashMap<*, *>? = null
    var key: String? = null
    var index: Int = 0
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return DeepRecursiveScopeImpl.readObject(outer, null, this)
    }
}
