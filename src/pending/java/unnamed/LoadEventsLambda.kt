/*
 * Reads stored analytics events from the owner's key-value store and decodes them into a list.
 */
package unnamed

internal class LoadEventsLambda(private val owner: EventStore2) {
    suspend operator fun invoke(): List<AnalyticsEvent> {
        val events = owner.keyValueStore.get<String?>("AnalyticsStorage.KEY_ANALYTICS_EVENTS_ID")
        // A missing key gives an empty list instead of a decode call.
        return if (events != null) {
            owner.codec.decode(listSerializer(AnalyticsEvent.serializer()), events) as List<AnalyticsEvent>
        } else {
            emptyList()
        }
    }
}
