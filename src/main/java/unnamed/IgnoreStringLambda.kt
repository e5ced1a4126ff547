/*
 * Suspending String callback that keeps only the last value passed to it.
 */
package unnamed

class IgnoreStringLambda : suspend (String) -> Unit {
    private var value: String? = null

    override suspend fun invoke(value: String) {
        this.value = value
    }
}
