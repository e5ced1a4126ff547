/*
 * A shared function object that takes no input and always returns false.
 */
package unnamed

object FalseSupplier : () -> Boolean {
    override fun invoke(): Boolean = false
}
