package io.fenteno.managers

/**
 * Ids of third-party integrations the app hands to the SDK.
 */
internal object PLYIntegrationManager {
    val attributes: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()
}
