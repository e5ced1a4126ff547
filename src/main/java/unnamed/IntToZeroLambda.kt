/*
 * Function object that maps every integer input to zero, whatever its value.
 */
package unnamed

object IntToZeroLambda : Function1<Int, Int> {
    override fun invoke(item: Int): Int = 0
}
