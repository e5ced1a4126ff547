/*
 * Returns a new list of the non-null elements of iterable that pass klass.isInstance, keeping
 * their order.
 */
package unnamed

fun filterInstances(klass: Class<*>, iterable: Iterable<*>): ArrayList<Any> {
    val result = arrayListOf<Any>()
    for (element in iterable) element?.let { if (klass.isInstance(it)) result.add(it) }
    return result
}
