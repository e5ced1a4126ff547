package unnamed

interface WaitTimeApi {
    /**
     * Fills {conversationId} in the path; authToken goes into Authorization.
     */
    @Endpoint("api/services/end_user_connector/wait_time/conversations/{conversationId}")
    @StaticHeaders("Content-Type:application/json")
    suspend fun fetchConversationWaitTime(
        @HeaderValue("Authorization") authToken: String,
        @PathValue("conversationId") conversationId: String
    ): WaitTimeResponse
}
