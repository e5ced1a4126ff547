/*
 * Walks a ViewGroup's children by index, reading childCount on each hasNext so changes to the
 * group are seen.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

internal class ViewGroupIterator(private val viewGroup: ViewGroup) : MutableIterator<View> {
    private var index = 0

    override fun hasNext(): Boolean = index < viewGroup.childCount

    override fun next(): View = viewGroup.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun remove() {
        // Stepping the index back makes the next call return the child that moved into the removed
        // slot.
        viewGroup.removeViewAt(--index)
    }
}
