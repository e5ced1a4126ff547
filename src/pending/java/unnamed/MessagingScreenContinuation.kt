/*
 * Continuation for a suspending call on owner. On resume it stores the result, sets the sign bit
 * of label to mark the call as resumed, and re-enters owner.b with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class MessagingScreenContinuation(
    private val owner: zendesk.messaging.android.internal.messagingscreen.a,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.b(null, this)
    }
}
