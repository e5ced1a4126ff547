/*
 * Maps a number to minus half its integer part, truncating toward zero; 5 gives -2.
 */
package unnamed

object NegativeHalfLambda : (Number) -> Int {
    override fun invoke(value: Number): Int {
        return (-value.toInt()) / 2
    }
}
