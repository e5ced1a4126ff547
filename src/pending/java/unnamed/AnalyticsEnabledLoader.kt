/*
 * Reads the internal analytics enablement flag from the event store's storage and returns true
 * when the read yields nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AnalyticsEnabledLoader(private val eventStore: EventStore2) {
    suspend fun invoke(coroutineScope: CoroutineScope): Boolean {
        var enabled: Boolean?
        val defaultValue: Boolean = true
        val storage = eventStore.storage
        // Boolean's boxed class name is java.lang.Boolean, so only the third branch runs and the
        // read asks for the primitive boolean type under that key.
        enabled = if (Boolean::class.javaObjectType.name == "java.lang.Integer") {
            storage.read(Integer.TYPE, "AnalyticsStorage.KEY_INTERNAL_ANALYTICS_ENABLEMENT") as Boolean?
        } else if (Boolean::class.javaObjectType.name == "java.lang.Float") {
            storage.read(java.lang.Float.TYPE, "AnalyticsStorage.KEY_INTERNAL_ANALYTICS_ENABLEMENT") as Boolean?
        } else if (Boolean::class.javaObjectType.name == "java.lang.Boolean") {
            storage.read(java.lang.Boolean.TYPE, "AnalyticsStorage.KEY_INTERNAL_ANALYTICS_ENABLEMENT") as Boolean?
        } else if (Boolean::class.javaObjectType.name == "java.lang.Long") {
            storage.read(java.lang.Long.TYPE, "AnalyticsStorage.KEY_INTERNAL_ANALYTICS_ENABLEMENT") as Boolean?
        } else {
            storage.read(Boolean::class.javaObjectType, "AnalyticsStorage.KEY_INTERNAL_ANALYTICS_ENABLEMENT") as Boolean?
        }
        // A null read result falls back to true, so analytics counts as enabled unless false was
        // stored.
        return enabled ?: defaultValue
    }

}
