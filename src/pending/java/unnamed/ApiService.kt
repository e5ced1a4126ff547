/*
 * Declares Retrofit suspend calls whose full address is supplied per call through @Url, with any
 * query parameters appended to it.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
    @bog
    suspend fun sendOrigin(
        @Url url: String,
        @Query("origin") origin: String
    )

    @GET
    suspend fun fetchPage(
        @Url url: String,
        @Query("per_page") perPage: Int
    ): AttachmentResponseDto

    @GET
    suspend fun fetchItem(
        @Url url: String
    ): ArticleResponse
}
