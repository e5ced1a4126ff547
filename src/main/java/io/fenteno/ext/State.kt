package io.fenteno.ext

import io.fenteno.models.PLYPlan

/**
 * The store's purchase state machine as PLYStoreManager moves it.
 */
sealed class State {
    object Idle : State()
    class PurchaseStarted(val plan: PLYPlan) : State()
    class PurchaseComplete(val plan: PLYPlan?, val purchaseToken: String) : State()
    class Error(val errorCode: Int, val message: String? = null) : State()
}
