/*
 * Reads stored custom fields and tags on the provider's IO dispatcher and merges them into one
 * insertion-ordered map with ticket prefixes, which can be checked against another map.
 */
package unnamed

import java.io.Serializable
import kotlinx.coroutines.withContext

class TicketDataBuilder(
    val provider: CustomFieldsStore,
    settings: TicketSettings
) {

    suspend fun buildTicketFields(): Serializable? {
        val customFields = withContext(provider.ioDispatcher) { provider.fetchMapCoroutine() }
        val ticketTags = withContext(provider.ioDispatcher) { provider.readStoredListCoroutine() }

        val ticketData = LinkedHashMap<String, Any?>()
        if (!customFields.isNullOrEmpty()) {
            // A field with key 12 and value x becomes "zen:ticket_field:12" to x.
            ticketData.putAll(mapOf(*customFields.map { (k, v) -> "zen:ticket_field:%s".format(k) to v }.toTypedArray()))
        }
        if (!ticketTags.isNullOrEmpty()) {
            // All tags collapse into one comma-joined entry, so [a, b] gives "zen:ticket:tags" to
            // "a,b".
            ticketData.putAll(mapOf(*listOf(ticketTags)
                .mapNotNull { if (it.isNotEmpty()) "zen:ticket:tags" to it.joinToString(",") else null }
                .toTypedArray()))
        }

        return ticketData.takeIf { it.isNotEmpty() }
    }

    suspend fun matchesTicketFields(map: Map<String?, Any?>?): Boolean {
        @Suppress("UNCHECKED_CAST")
        val ticketData = buildTicketFields() as Map<String, Any?>? ?: return false
        // Extra keys in map are ignored, and a null map matches only null values.
        return ticketData.all { (k, v) -> map?.get(k) == v }
    }
}
