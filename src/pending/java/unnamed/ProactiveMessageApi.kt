/*
 * Retrofit endpoint posting a proactive-message analytics event to the frontend events path for a
 * client.
 */
package unnamed

import retrofit2.http.POST


interface ProactiveMessageApi {
    @POST("/frontendevents/pca")
    suspend fun postProactiveMessageAnalytics(
        @NamedParam("client") client: String,
        @ParameterMarker proactiveMessageAnalyticsEvent: ProactiveMessageAnalyticsEvent,
    )
}
