/*
 * Captures a resolver and a key as a no-argument suspend function that returns
 * source.resolve(key).
 */
package unnamed

class ResolveSuspendAction(
    private val source: Resolver, private val key: LayoutSpec
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return source.resolve(key)
    }
}
