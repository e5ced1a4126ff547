package io.fenteno.models

/**
 * Errors the SDK reports to the app. Each carries a text the app may show or log; `Network`
 * keeps the HTTP code and body the server answered.
 */
sealed class PLYError(override var message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    class Network(val code: Int = 0, val body: String? = null) : PLYError("Network error $code: ${body.orEmpty()}")
    class Unknown(val throwable: Throwable? = null) : PLYError(throwable?.message ?: "Unknown error", throwable)
    class Application(text: String) : PLYError(text)
    class ValidationFailed(text: String? = "The purchase could not be validated") : PLYError(text)
    object Configuration : PLYError("Configuration error")
    object ReceiptValidationTimeOut : PLYError("The receipt validation timed out")
    object StoreProductNotAvailable : PLYError("The product is not available in the store")
    object PaymentCancelled : PLYError("The payment was cancelled")
    object GoogleError : PLYError("Google Play error")
    object GoogleDeveloperError : PLYError("Google Play developer error")
    object CloudServiceNetworkConnectionFailed : PLYError("The store could not be reached")
    object BillingUnavailable : PLYError("Billing is not available")
    object AbsentReceipt : PLYError("No receipt")

    override fun toString(): String = "PLYError.${this::class.simpleName}: $message"
}
