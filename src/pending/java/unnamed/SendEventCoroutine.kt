/*
 * When invoked, dispatches one TrackEvent request with the event name, user and attributes to the
 * analytics cache.
 */
package unnamed

class SendEventCoroutine(
    private val analytics: LoadResult,
    private val eventName: String,
    private val user: ItemStatus,
    private val attributes: Map<String, Any>
) {
    suspend operator fun invoke() {
        analytics.cache.dispatch(
            RequestFactory2.TrackEvent(
                name = eventName,
                user = user,
                attributes = attributes
            )
        )
    }
}
