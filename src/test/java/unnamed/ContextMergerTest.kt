/*
 * Folds a context that holds one Store into an empty context through ContextMerger, with a tracked
 * context holding another Store under the same key, and checks that the tracked element wins.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test

class ContextMergerTest {
    /**
     * The thread state of a Store is its own string, and fork copies that string into a new Store.
     */
    private class Store(val state: String) : AbstractCoroutineContextElement(Key), CoroutineStateStore<String> {
        companion object Key : CoroutineContext.Key<Store>

        override fun getCoroutineContext(): CoroutineContext = this
        override fun fork(): CoroutineStateStore<String> = Store(state)
        override fun updateThreadContext(context: CoroutineContext): String = state
        override fun restoreThreadContext(context: CoroutineContext, oldState: String) = Unit
    }

    @Test
    fun keepsTheTrackedElementOfAKeyBothContextsHold() {
        val tracked = Ref.ObjectRef<CoroutineContext>().apply { element = Store("tracked") }
        val folded = Store("own").fold(EmptyCoroutineContext as CoroutineContext, ContextMerger(tracked, true))
        assertEquals("tracked", folded[Store]!!.state)
    }
}
