/*
 * Yields the first argument, or the second when the first is null.
 */
package unnamed

private object FirstNonNullReducer : (Any?, Any?) -> Any? {
    override fun invoke(i: Any?, t: Any?) = i ?: t
}
