/*
 * Truncates to Int, negates, then halves toward zero: 7 gives -3.
 */
package unnamed

object NegateHalfFunction : Function1<Number, Int> {
    override fun invoke(p1: Number): Int {
        return -p1.toInt() / 2
    }
}
