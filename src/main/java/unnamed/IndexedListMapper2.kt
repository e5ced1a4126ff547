/*
 * Callable that maps a numeric index to the transformed list element at that position.
 */
package unnamed

class IndexedListMapper2(
    private val items: List<Any?>,
    private val transform: (Any?) -> Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        val item = items[index]
        val result = transform(item)
        return result
    }
}
