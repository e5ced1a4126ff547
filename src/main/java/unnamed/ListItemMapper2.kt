/*
 * Looks up the element of items at the given index and returns mapper's result for it; an index
 * out of range throws IndexOutOfBoundsException.
 */
package unnamed

import java.util.ArrayList
import kotlin.jvm.internal.Lambda

class ListItemMapper2(
    val mapper: SportIdentityFunction,
    val items: ArrayList<Any?>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
