/*
 * Continuation for a suspending resolve call on LayoutOwner. When resumed, it stores the result in
 * labels and sets the highest bit of stateFlags. It then calls owner.resolve(null, this) again,
 * passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ContinuationStateImpl(
    val owner: LayoutOwner,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    var layoutSpec: LayoutSpec? = null
    var labels: Any? = null
    var stateFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.labels = result
        this.stateFlags = this.stateFlags or Int.MIN_VALUE
        return owner.resolve(null, this)
    }
}
