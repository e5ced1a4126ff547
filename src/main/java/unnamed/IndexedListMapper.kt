/*
 * Wraps a list and a mapping function as an index-to-value function, mapping items[index] on each
 * call.
 */
package unnamed

import java.util.ArrayList

class IndexedListMapper(
    val mapper: (Any?) -> Any?,
    val items: ArrayList<Any?>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = mapper(items[index])
}
