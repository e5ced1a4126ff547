// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation(
    private val service: CameraPositionHolder,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var pending: CameraPositionHolder? = null
    
    var current: JobHandle? = null
    
    var result: Any? = null
    
    var label: Int = 0

    /**
     * Stores the value this continuation resumed with, then re-enters service.load with this
     * object as its continuation and returns load's result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the lower bits of label
        // unchanged.
        this.label = label or Integer.MIN_VALUE
        return service.load(null, 0, this)
    }
}
