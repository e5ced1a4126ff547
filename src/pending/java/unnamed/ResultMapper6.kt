/*
 * Adapts mapper.map into a function over BackStackItem entries.
 */
package unnamed

class ResultMapper6(private val mapper: DeepLinkType.Resolver) : (BackStackItem) -> Any? {
    override fun invoke(entry: BackStackItem): Any? = mapper.map(entry)
}
