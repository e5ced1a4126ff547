/*
 * Holds one shared StateFactory whose supplier always returns the boolean false.
 */
package unnamed

object FalseHolder {
    @JvmField
    val defaultFalse = StateFactory<Any>(FalseSupplier)

    object FalseSupplier : () -> Any {
        override operator fun invoke(): Any {
            return false
        }
    }
}
