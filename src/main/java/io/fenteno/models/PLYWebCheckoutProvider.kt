package io.fenteno.models

/**
 * Web checkout providers; only Stripe is handled.
 */
enum class PLYWebCheckoutProvider(val value: String) {
    STRIPE("stripe"),
    OTHER("other");

    fun isSupported(): Boolean = this == STRIPE
}
