/*
 * Sends the event's name and properties through the remote and returns the Completed instance.
 */
package unnamed

suspend fun suspendGeneratedRequest(requestFactory: RequestFactory2, request: Events.NamedEvent): Any {
    requestFactory.remote.send(request.name, request.properties)
    return ConnectionEvent.Completed.instance
}
