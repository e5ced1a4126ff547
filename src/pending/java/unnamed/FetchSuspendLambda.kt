/*
 * Forwards the payload's type and value to the remote handler, then reports the event as Handled.
 */
package unnamed

suspend fun ConversationService.fetchSuspend(data: RequestFactory2.Payload): ConnectionEvent {
    remote.handleRoutingEvent(data.type, data.value)
    return ConnectionEvent.Handled
}
