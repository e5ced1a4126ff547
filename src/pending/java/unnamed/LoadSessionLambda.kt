/*
 * Builds a login result by fetching the session and the conversation for the request's label, with
 * a pagination cursor over the session.
 */
package unnamed

class LoadSessionLambda(
    private val repository: ConversationService,
    private val request: RequestFactory2.LoginRequest,
) : suspend () -> ConnectionEvent.LoginResult {
    override suspend fun invoke(): ConnectionEvent.LoginResult {
        // The two fetches run one after the other, and a throw from either ends the call with no
        // result.
        val sessionAccessor = repository.remote.fetchSession(request.session, request.label)
        val cursor = PaginationCursor(sessionAccessor)
        val conversationReader = repository.remote.fetchConversation(request.label)
        return ConnectionEvent.LoginResult(cursor, request.label, sessionAccessor, conversationReader)
    }
}
