package unnamed

import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.api.personnalchallenge.PersonalChallenge
import com.jalrilia.api.personnalchallenge.PersonalChallengeResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints. Every call suspends and wraps the server payload in Result4 and
 * JalriliaApiResponse.
 */
interface PersonalChallengeApi {

    /**
     * We get a personal challenge from the server
     *
     * @return server response
     */
    @GET("me/challenge")
    suspend fun getChallenge(): Result4<JalriliaApiResponse<PersonalChallengeResponse>>

    /**
     * Retrofit leaves out a null page query parameter, so page is only sent when given.
     */
    @GET("me/challenge/deleted")
    suspend fun getDeletedChallenges(
        @Query("filter") type: String,
        @Query("page") page: Int?
    ): Result4<JalriliaApiResponse<List<PersonalChallengeResponse>>>

    /**
     * Creates personal challenge on a server
     *
     * @param data request body with all the challenge info
     *
     * @return server response
     */
    @POST("me/challenge")
    suspend fun createChallenge(
        @Body data: PersonalChallenge
    ): Result4<JalriliaApiResponse<PersonalChallengeResponse>>

    /**
     * The id goes into the path. The success body carries Unit, so callers only learn success or
     * failure.
     */
    @DELETE("me/challenge/{challenge_id}")
    suspend fun deleteChallenge(
        @Path("challenge_id") challengeId: Int
    ): Result4<JalriliaApiResponse<Unit>>

}
