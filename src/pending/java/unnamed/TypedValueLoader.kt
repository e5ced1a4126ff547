/*
 * Loads the ProactiveMessageEntry stored under this id, which is used as a string key.
 */
package unnamed

internal class TypedValueLoader(
    private val source: LimitedDispatchRunner,
    private val id: Int
) {

    suspend fun load(): ProactiveMessageEntry? {
        return source.repository.get(ProactiveMessageEntry::class.java, id.toString())
    }
}
