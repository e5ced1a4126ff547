package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Global event bus for Fenteno events.
 */
object FentenoEventFlows {
    val purchaseStart = MutableSharedFlow<Unit>()
    /**
     * Each alias points at the same channel object, so emitting or collecting through either name
     * reaches one stream.
     */
    val purchaseStartAlias = purchaseStart

    val purchaseSuccess = MutableSharedFlow<String>()
    val purchaseSuccessAlias = purchaseSuccess

    val purchaseCancel = MutableSharedFlow<Unit>()
    val purchaseCancelAlias = purchaseCancel

    val purchaseError = MutableSharedFlow<Unit>()
    val purchaseErrorAlias = purchaseError

    val purchaseRestore = MutableSharedFlow<Unit>()

    // SubscriptionScreens' FentenoPaywall waits on it: BaseActivity sends it when the store's purchase went through.
    val purchaseCompleted = MutableSharedFlow<Unit>()
    val purchaseRestoreAlias = purchaseRestore

    /**
     * Logs first, then emits Unit on purchaseError, suspending until emit returns.
     */
    suspend fun triggerPurchaseError() {
        AppLogger.log("FentenoEvents triggerPurchaseError")
        FentenoEventFlows.purchaseError.emit(Unit)
    }
}
