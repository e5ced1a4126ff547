/*
 * Holds the state that HttpStatusCodes.read keeps across a suspension and re-enters read on
 * resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state of HttpStatusCodes.read
internal class ResultContinuation9(
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    @JvmField
    var holder: Buffer2? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of label before re-entering read and leaves the lower bits intact.
        label = label or Int.MIN_VALUE
        return HttpStatusCodes.read(null, this)
    }
}
