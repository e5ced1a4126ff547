/*
 * Defines the events the SDK reports, each with a fixed wire name, a random id and a creation
 * time. Subclasses add their own fields through properties(), and toJson folds them into one flat
 * JSON object with the shared fields.
 */
package io.fenteno.ext

import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.internal.util.DateUtils
import java.util.UUID
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Something that happened in the SDK, sent to its server. Each event has its own id, by which the
 * server acknowledges it.
 */
sealed class PLYEvent(val name: String) {
    /**
     * Made once per instance, so an event that is sent again keeps the same id, and the server can
     * match its acknowledgement.
     */
    val id: String = UUID.randomUUID().toString()
    /**
     * Taken when the event object is built, not when it is sent, so a retried event keeps its
     * first time.
     */
    val createdAt: String = DateUtils.getCurrentDate()

    /**
     * Extra key/value pairs for the JSON body; null values are kept as keys with JSON null.
     */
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

    class PlacementOpened(val placementId: String) : PLYEvent("PLACEMENT_OPENED") {
        override fun properties() = mapOf("placement_id" to placementId)
    }

    class PresentationOpened(val presentationId: String) : PLYEvent("PRESENTATION_OPENED") {
        override fun properties() = mapOf("presentation_id" to presentationId)
    }

    class PresentationDisplayed(val presentation: PLYPresentationBase.Loaded) : PLYEvent("PRESENTATION_DISPLAYED") {
        /**
         * Both ids come from the loaded presentation; placementId may be null when it was not
         * opened through a placement.
         */
        override fun properties() = mapOf("presentation_id" to presentation.screenId, "placement_id" to presentation.placementId)
    }

    class PresentationClosed(val presentation: PLYPresentationBase.Loaded?) : PLYEvent("PRESENTATION_CLOSED") {
        /**
         * The presentation may be null, and then both ids are sent as JSON null.
         */
        override fun properties() = mapOf("presentation_id" to presentation?.screenId, "placement_id" to presentation?.placementId)
    }

    class ReceiptCreated(val planVendorId: String?, val receiptId: String?, val presentation: PLYPresentationBase.Loaded?) : PLYEvent("RECEIPT_CREATED") {
        override fun properties() = mapOf("plan_vendor_id" to planVendorId, "receipt_id" to receiptId, "presentation_id" to presentation?.screenId)
    }

    class ReceiptValidated(val planVendorId: String?, val receiptId: String?, val presentation: PLYPresentationBase.Loaded?) : PLYEvent("RECEIPT_VALIDATED") {
        override fun properties() = mapOf("plan_vendor_id" to planVendorId, "receipt_id" to receiptId, "presentation_id" to presentation?.screenId)
    }

    class ReceiptFailed(val error: Throwable?, val receiptId: String?, val presentation: PLYPresentationBase.Loaded?) : PLYEvent("RECEIPT_FAILED") {
        /**
         * Only the error's message is sent, not its type or stack.
         */
        override fun properties() = mapOf("error" to error?.message, "receipt_id" to receiptId, "presentation_id" to presentation?.screenId)
    }

    class WebCheckoutTimedOut(val provider: String, val url: String, val reason: String?) : PLYEvent("WEB_CHECKOUT_TIMED_OUT") {
        override fun properties() = mapOf("provider" to provider, "url" to url, "reason" to reason)
    }

    class WebCheckoutError(val provider: String, val url: String, val reason: String?) : PLYEvent("WEB_CHECKOUT_ERROR") {
        override fun properties() = mapOf("provider" to provider, "url" to url, "reason" to reason)
    }

    companion object {
        /**
         * The content the app's next purchase is for.
         */
        @Volatile
        var contentId: String? = null
    }

    /**
     * The shared keys come first, then the properties; with map plus, a property with the same key
     * would replace a shared one. A null userId gives "user_id": null, and so does each null
     * property value.
     */
    internal fun toJson(userId: String?): JsonObject = JsonObject(
        mapOf(
            "id" to JsonPrimitive(id),
            "name" to JsonPrimitive(name),
            "created_at" to JsonPrimitive(createdAt),
            "user_id" to JsonPrimitive(userId),
        ) + properties().mapValues { JsonPrimitive(it.value) }
    )
}
