/*
 * Continuation that keeps the resumed result and re-enters ConversationService.registerDevice with
 * itself and null; savedValue and label carry state across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResultContinuation10(
    private val owner: ConversationService,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var savedValue: String? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit flags a resumed call for the state machine
        label = label or Int.MIN_VALUE
        return ConversationService.registerDevice(owner, null, this)
    }
}
