/*
 * Callable that hands the source, wrapped in a ProvideSourceRef, to the target.
 */
package unnamed

class ProvideLambda(
    private val source: ProvideSource,
    private val target: ProvideTarget<*>,
) : () -> Unit {
    override fun invoke() {
        target.provide(ProvideSourceRef(source))
    }
}
