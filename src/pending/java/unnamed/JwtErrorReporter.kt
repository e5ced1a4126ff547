/*
 * Reports a revoked-access chat event as a navigation failure. An expired-JWT cause becomes the
 * public ZendeskJwtExpiredException, and any other cause is passed through unchanged.
 */
package unnamed

import zendesk.android.events.exception.ZendeskJwtExpiredException
import zendesk.conversationkit.android.internal.exception.JwtIsExpiredException

class JwtErrorReporter(
    private val event: ChatEvent,
    private val sink: EventSinkProvider,
) {
    suspend operator fun invoke() {
        // Any other event type makes this cast throw a ClassCastException.
        val revoked = event as ChatEvent.UserAccessRevoked
        if (revoked.cause is JwtIsExpiredException) {
            sink.eventDispatcher().submit(NavigationEvents.Failure(ZendeskJwtExpiredException()))
        } else {
            sink.eventDispatcher().submit(NavigationEvents.Failure(revoked.cause))
        }
    }
}
