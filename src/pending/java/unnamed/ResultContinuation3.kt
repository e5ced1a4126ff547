/*
 * Continuation that, on resume, stores the result, sets the sign bit of its counter and calls
 * configureAnimation again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation3(
    private val start: AnimatedImageDecoder,
    completed: ContinuationImpl
) : ContinuationImpl(completed) {
    var result: Result<Any?> = Result.success(null)
    var input: Any? = null

    var intermediate = 0

    override fun invokeSuspend(output: Result<Any?>): Any? {
        result = output
        // Only the sign bit is set and the low bits stay the same; for example, 1 becomes
        // -2147483647.
        intermediate = intermediate or Int.MIN_VALUE
        // Whatever configureAnimation returns is passed straight back.
        return start.configureAnimation(null, this)
    }
}
