/*
 * A singleton function object that maps every integer input to zero.
 */
package unnamed

object ReturnZeroFunction : (Int) -> Int {
    override fun invoke(it: Int): Int {
        return 0
    }
}
