/*
 * Maps every Int argument to 0, ignoring its value.
 */
package unnamed

object ZeroIntLambda : Function1<Int, Int> {
    override fun invoke(value: Int): Int {
        return 0
    }

}
