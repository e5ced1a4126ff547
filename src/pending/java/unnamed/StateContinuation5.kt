/*
 * Continuation for MessageListLoader.resolveChatState. Its fields hold that call's locals across
 * suspension. On resume it stores the result, ORs Int.MIN_VALUE into stateBits and re-enters
 * resolveChatState with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation5(
    private val owner: MessageListLoader,
    impl: ContinuationImpl
) :
    ContinuationImpl(impl) {
    var current: MessagingScreenDestination.Entry? = null
    var items: List<*>? = null
    var result: Any? = null
    var stateBits: Int = 0
    var name: String? = null
    var isEnabled: Boolean = false
    var isActive: Boolean = false
    override fun invokeSuspend(obj: Any?): Any? {
        result = obj
        stateBits = stateBits or Int.MIN_VALUE
        return owner.resolveChatState(null, null, null, false, false, this)
    }
}
