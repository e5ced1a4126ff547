/*
 * Reports whether the given node's nodes contain kind 8, returned as Any?.
 */
package unnamed

object ExtraFieldGetter : (Closeable2) -> Any? {
    override fun invoke(p1: Closeable2): Any? {
        return p1.nodes.hasKind(8)
    }
}
