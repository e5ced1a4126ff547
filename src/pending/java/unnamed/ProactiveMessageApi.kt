package unnamed

interface ProactiveMessageApi {
    /**
     * Posts one proactive message analytics event for the given client.
     */
    @Endpoint("/frontendevents/pca")
    suspend fun postProactiveMessageAnalytics(
        @NamedParam("client") client: String,
        @ParameterMarker proactiveMessageAnalyticsEvent: ProactiveMessageAnalyticsEvent,
    )
}
