package io.fenteno.ext

import io.fenteno.models.PLYPlan

/**
 * The store's purchase state machine as PLYStoreManager moves it.
 */
sealed class State {
    object Idle : State()
    class PurchaseStarted(val plan: PLYPlan) : State()
    class PurchaseComplete(val plan: PLYPlan? = null, val purchaseToken: String? = null) : State()
    object WebCheckoutTransmitting : State()

    /**
     * A purchase that failed, with its error.
     */
    object PurchaseFailed : State() {
        @Volatile
        var error: io.fenteno.models.PLYError? = null
            private set

        fun setError(error: io.fenteno.models.PLYError?) {
            this.error = error
        }
    }
    class WebCheckoutStarted(val provider: String, val clientReferenceId: String, val url: String) : State()
    class Error(val errorCode: Int, val message: String? = null) : State()
}
