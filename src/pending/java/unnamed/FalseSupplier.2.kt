package unnamed

/**
 * Default for secureLocal: no secure flag without an explicit provider.
 */
internal object FalseSupplier : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
