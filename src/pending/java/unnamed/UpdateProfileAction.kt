package unnamed

/**
 * Publishes an updated profile name and mirrors every emitted result into profileStore as it
 * reaches the collector.
 */
class UpdateProfileAction(
    private val repo: ProfileRepository3,
    private val userId: Int?,
    private val name: String
) {
    suspend operator fun invoke(scope: ValueEmitter) {
        val response = repo.api.updateMyProfile(publicProfile = userId, name = name)
        val flow = repo.requestWithDefaults(
            response,
            cacheKey = "updateMyProfile",
            defaultResource = DefaultResourceFactory(1)
        )

        // Comes after the request flow is built and before collection starts, so the scope is
        // checked just before anything is published.
        checkActive(scope)
        // Stores each result in the profile store while the downstream collector receives it
        flow.collect(OnEachFlow.Collector(scope) { data -> repo.profileStore.publish(data) })
    }
}
