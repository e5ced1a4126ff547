package unnamed

/**
 * Fetches a conversation through the remote API and wraps the result in a
 * ConnectionEvent.Success.
 */
internal suspend fun remoteFetch(
    connection: PendingConnection,
    request: RequestFactory2.MutableRequest
): ConnectionEvent.Success {
    // Throws ClassCastException if request.data is not a ConversationSuccess.
    val success = request.data as ConversationSuccess
    val messageId = success.messageId

    val threadId = success.threadId

    val file = success.file

    val conversation = connection.remote.remoteApi.fetchConversation(messageId,
        HealthConnectUtils2.Default(0), threadId, file)

    // Pairs the conversationId from the request with the id returned by the remote API.
    return ConnectionEvent.Success((request.data as ConversationSuccess).conversationId, conversation.id)
}
