/*
 * Continuation for ConversationService.clearSession. On resume it stores the result, sets label's
 * highest bit with Int.MIN_VALUE, and calls clearSession again, passing itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

public class PunSuspendImpl(
    public val owner: ConversationService,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    public var result: Any? = null

    public var label: Int = 0

    override fun invokeSuspend(
        result: Any?,
    ): Any? {
        this.result = result
        label = (
            label or Int.MIN_VALUE
        )
        return ConversationService.clearSession(owner, null, this)
    }
}
