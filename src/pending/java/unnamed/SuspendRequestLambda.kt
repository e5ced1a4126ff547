package unnamed

/**
 * Fetches the user for the request's id and wraps the result in a connection event.
 */
internal suspend fun suspendRequestLambda(
    conversationService: ConversationService, request: RequestFactory2.Request
): ConnectionEvent {
    return ConnectionEvent.UserLoaded(
        LoadState.LoadResult(
            conversationService.remote.fetchUser(request.id).value
        )
    )
}
