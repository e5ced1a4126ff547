package unnamed

internal class ReadStoredListCoroutine(
    private val source: StoredListSource,
) : suspend (TaskScope) -> List<String>? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: TaskScope): List<String>? {
        val jsonList = source.tags
        // No stored value gives null rather than an empty list.
        return if (jsonList != null) {
            source.json.decode(listSerializer(StringElementSerializer), jsonList) as List<String>
        } else {
            null
        }
    }
}
