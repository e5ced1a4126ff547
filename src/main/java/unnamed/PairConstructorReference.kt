/*
 * Suspend function object that pairs a paginated resource with an optional list, and never returns
 * null.
 */
package unnamed

class PairConstructorReference : suspend (ResourcePaginated<*>, List<*>?) -> Pair<ResourcePaginated<*>, List<*>?>? {
    override suspend operator fun invoke(first: ResourcePaginated<*>, second: List<*>?): Pair<ResourcePaginated<*>, List<*>?>? {
        return Pair(first, second)
    }

}
