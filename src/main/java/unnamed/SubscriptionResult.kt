package unnamed

/** How a subscription purchase or check ended, as the billing manager reports it to the activity. */
enum class SubscriptionResult {
    IN_PROGRESS,
    SUCCEED,
    FAILURE,
    CANCEL,
}
