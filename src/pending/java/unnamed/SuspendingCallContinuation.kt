// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import java.io.IOException
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingCallContinuation(
    @JvmField val owner: ProfileRepository2,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @Throws(IOException::class)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the whole Result, failure included, not an unwrapped value.
        this.result = result
        // The sign bit tells the owning call that it is being resumed.
        this.label = this.label or Int.MIN_VALUE

        // Passes this continuation back so loadProfile can read its stored result and label.
        return owner.loadProfile(null, this)
    }
}
