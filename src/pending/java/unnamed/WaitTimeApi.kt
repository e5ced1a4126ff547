/*
 * Declares a Retrofit suspend endpoint that POSTs to a conversation's wait-time path and returns
 * the parsed WaitTimeResponse.
 */
package unnamed

import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path


/**
 * Call only from a coroutine; a non-2xx reply throws instead of returning.
 */
interface WaitTimeApi {
    /**
     * Fills {conversationId} in the path; authToken goes into Authorization.
     */
    @POST("api/services/end_user_connector/wait_time/conversations/{conversationId}")
    @Headers("Content-Type:application/json")
    suspend fun fetchConversationWaitTime(
        @Header("Authorization") authToken: String,
        @Path("conversationId") conversationId: String
    ): WaitTimeResponse
}
