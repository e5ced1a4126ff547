/*
 * Continuation holding owner.fetch's suspended state: on resume it stores the result, sets label's
 * sign bit, then calls owner.fetch again with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerContinuation2(
    val owner: ConversationService2,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var url: String? = null
    var client: vvn? = null
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.fetch(null, this)
    }
}
