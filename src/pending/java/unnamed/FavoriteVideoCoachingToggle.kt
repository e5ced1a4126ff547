package unnamed

// Adds the video coaching to or removes it from the favorites and emits the resulting flow.
internal suspend fun FavoriteVideoCoachingToggle(
    scope: FlowCollector3,
    store: FavoriteStore,
    videoId: Int,
    addToFavorite: Boolean,
) {
    // Each call makes exactly one API request, chosen by addToFavorite. Each direction pairs its
    // request with its own label and error handler for handleResult.
    val flow = store.api.let { api ->
        if (addToFavorite) {
            store.handleResult(
                api.addFavoriteCoaching(videoId),
                "addVideoCoachingToFavorite",
                ExceptionThrower3()
            )
        } else {
            store.handleResult(
                api.removeFavoriteCoaching(videoId),
                "removeVideoCoachingFromFavorite",
                RemoveCoachingErrorHandler()
            )
        }
    }

    FlowUtils.emitAll(scope, flow)
}
