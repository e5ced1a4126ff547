package unnamed

/** Told by the billing manager how a purchase or a subscription check ended. */
interface SubscriptionResultListener {
    fun onSubscriptionResult(
        state: SubscriptionResult,
        subscription: Subscription? = null,
        expectedLoading: Boolean = false,
        errorRes: Int? = null
    )
}
