/*
 * Reads the tags string from source and decodes it as a JSON list of strings using source's json
 * instance. Absent tags yield null, not an empty list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

internal class ReadStoredListCoroutine(
    private val source: StoredListSource,
) : suspend (CoroutineScope) -> List<String>? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): List<String>? {
        val jsonList = source.tags
        return if (jsonList != null) {
            // Malformed JSON throws from decodeFromString and is not caught here.
            source.json.decodeFromString(ListSerializer(String.serializer()), jsonList) as List<String>
        } else {
            null
        }
    }
}
