package io.fenteno.ext

import io.fenteno.internal.util.DateUtils
import java.util.UUID
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Something that happened in the SDK, sent to its server. Each event has its own id, by which the
 * server acknowledges it.
 */
sealed class PLYEvent(val name: String) {
    val id: String = UUID.randomUUID().toString()
    val createdAt: String = DateUtils.getCurrentDate()

    internal open fun properties(): Map<String, String?> = emptyMap()

    class AppInstalled(val installedAt: String) : PLYEvent("APP_INSTALLED") {
        override fun properties() = mapOf("app_installed_at" to installedAt)
    }

    class AppUpdated : PLYEvent("APP_UPDATED")

    class AppConfigured : PLYEvent("APP_CONFIGURED")

    class AppSessionStarted : PLYEvent("APP_SESSION_STARTED")

    class PurchaseCompleted(val planVendorId: String?, val purchaseToken: String) : PLYEvent("PURCHASE_COMPLETED") {
        override fun properties() = mapOf("plan_vendor_id" to planVendorId, "purchase_token" to purchaseToken)
    }

    internal fun toJson(userId: String?): JsonObject = JsonObject(
        mapOf(
            "id" to JsonPrimitive(id),
            "name" to JsonPrimitive(name),
            "created_at" to JsonPrimitive(createdAt),
            "user_id" to JsonPrimitive(userId),
        ) + properties().mapValues { JsonPrimitive(it.value) }
    )
}
