/*
 * Supplies the fixed default tag that backs the testTagLocal composition local.
 */
package unnamed

internal object TestTagSupplier : Function0<String> {
    override fun invoke(): String {
        return "DEFAULT_TEST_TAG"
    }
}
