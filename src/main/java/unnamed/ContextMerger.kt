package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ContextMerger(
    val contextRef: Ref.ObjectRef<CoroutineContext>,
    val copyElements: Boolean
) : Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    override operator fun invoke(
        result: CoroutineContext,
        element: CoroutineContext.Element
    ): CoroutineContext {
        // Only CoroutineStateStore elements get special handling; others are added as is.
        if (element !is CoroutineStateStore<*>) {
            return result.plus(element)
        }
        val oldElement = contextRef.element[element.key]
        return if (oldElement == null) {
            // Not yet in contextRef: it is forked when copyElements is set, else reused.
            val newElement = if (copyElements) element.fork() else element
            result.plus(newElement)
        } else {
            // Already present: its key is removed from contextRef so it matches only once, and the
            // element found there is added over this one's context, so its state is kept.
            contextRef.element = contextRef.element.minusKey(element.key)
            result.plus(element.coroutineContext).plus(oldElement)
        }
    }
}
