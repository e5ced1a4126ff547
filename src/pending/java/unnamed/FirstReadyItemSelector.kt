package unnamed

import kotlin.jvm.internal.Ref

// Keeps the first ready item in the ref; always answers true so iteration goes on.
class FirstReadyItemSelector(private val selectedRef: Ref.ObjectRef<ReadyItem?>) : (ReadyItem) -> Boolean {
    override fun invoke(item: ReadyItem): Boolean {
        val currentSelected = selectedRef.element
        // Only the first item whose isReady is true is kept. Later ready items never replace it.
        if (currentSelected == null && item.isReady) {
            selectedRef.element = item
        } else if (currentSelected != null) {
            item.javaClass
        }
        return true
    }
}
