/*
 * Keeps the values of ActionHandler.runAction that must survive a suspension, and re-enters
 * runAction with itself when resumed. Once runAction no longer suspends, completion receives its
 * result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

// Holds the suspended state of ActionHandler.runAction and resumes it.
class ActionResumeContinuation(
    private val completion: Continuation<Any?>,
) : Continuation<Any?> {
    var state: CollectorHost? = null
    var action: ActionHandler? = null
    var actionRef: Ref.ObjectRef<*>? = null
    var amountRef: Ref.FloatRef? = null
    var resultRef: Ref.ObjectRef<*>? = null
    var result: Any? = null
    var labelBits: Int = 0

    override val context: CoroutineContext
        get() = completion.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching {
            this.result = result.getOrThrow()
            // The top bit of labelBits is set on every resume before runAction is re-entered.
            labelBits = labelBits or Int.MIN_VALUE
            ActionHandler.runAction(null, null, null, null, null, 0L, this)
        }
        // When runAction suspends again, completion waits for a later resume; exceptions from
        // getOrThrow or runAction reach completion as a failure.
        if (outcome.getOrNull() === COROUTINE_SUSPENDED) return
        completion.resumeWith(outcome)
    }
}
