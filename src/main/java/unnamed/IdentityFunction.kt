/*
 * Function object that returns its argument unchanged, shared through INSTANCE.
 */
package unnamed

class IdentityFunction : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return input
    }
    companion object {
        @JvmField
        val INSTANCE = IdentityFunction()
    }
}
