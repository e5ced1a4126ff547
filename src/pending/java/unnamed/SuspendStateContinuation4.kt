/*
 * Holds the suspended state of SafeFlow2.collectImpl. The spilled fields keep values saved across
 * a suspension. invokeSuspend stores the resumed result, marks labelBits, and calls collectImpl
 * again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendStateContinuation4(
    private val owner: SafeFlow2<Any>,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var spilledValue: Any? = null
    var spilledFlow: SafeFlow2<Any>? = null
    var spilledCheck: ActiveCheck? = null
    var result: Any? = null
    var labelBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The Result wrapper is stored as is, not unwrapped.
        this.result = result
        // ORing with Int.MIN_VALUE sets only the sign bit and leaves the lower bits of labelBits
        // unchanged.
        labelBits = labelBits or Int.MIN_VALUE
        return SafeFlow2.collectImpl(owner, null, this)
    }
}
