package unnamed

import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.training.user.UserObject
import retrofit2.http.GET

/**
 * The REST service of the catalogue's contents and favourites, as the app component creates it on the app's Retrofit client; its
 * endpoints come with the callers that use them.
 */
interface JalriliaApi {

    @GET("me")
    suspend fun getMe(): Result4<JalriliaApiResponse<UserObject>>
}
