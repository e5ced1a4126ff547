/*
 * Returns true whenever source.result() gives a non-null value.
 */
package unnamed

class NonNullResultCheck(val source: ZoomableState) : () -> Boolean {

    override fun invoke(): Boolean {
        return source.result() != null
    }
}
