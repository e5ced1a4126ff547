/*
 * True only when a configuration exists and its zeroFlagPredicate is true.
 */
package unnamed

object HasFlagPredicate : (Closeable2) -> Boolean {
    override fun invoke(p1: Closeable2): Boolean {
        return p1.semanticsConfiguration()?.zeroFlagPredicate == true
    }
}
