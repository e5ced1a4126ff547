package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Gives an iterator over every descendant of viewGroup, depth first, each parent before its
 * children.
 */
class ViewGroupIteratorProvider(private val viewGroup: ViewGroup) : () -> Iterator<View> {
    override fun invoke(): Iterator<View> = iterator {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            yield(child)
            if (child is ViewGroup) {
                yieldAll(ViewGroupIteratorProvider(child).invoke())
            }
        }
    }
}
