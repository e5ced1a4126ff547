package unnamed

/**
 * Global event bus for Fenteno events.
 */
object FentenoEventFlows {
    val purchaseStart = ChannelFactory.create(0, 0, null, 7)
    /**
     * Each alias points at the same channel object, so emitting or collecting through either name
     * reaches one stream.
     */
    val purchaseStartAlias = purchaseStart

    val purchaseSuccess = ChannelFactory.create(0, 0, null, 7)
    val purchaseSuccessAlias = purchaseSuccess

    val purchaseCancel = ChannelFactory.create(0, 0, null, 7)
    val purchaseCancelAlias = purchaseCancel

    val purchaseError = ChannelFactory.create(0, 0, null, 7)
    val purchaseErrorAlias = purchaseError

    val purchaseRestore = ChannelFactory.create(0, 0, null, 7)
    val purchaseRestoreAlias = purchaseRestore

    /**
     * Logs first, then emits Unit on purchaseError, suspending until emit returns.
     */
    suspend fun triggerPurchaseError() {
        AppLogger.Logger2.log("FentenoEvents triggerPurchaseError")
        FentenoEventFlows.purchaseError.emit(Unit)
    }
}
