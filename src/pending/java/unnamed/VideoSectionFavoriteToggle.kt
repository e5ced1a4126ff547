package unnamed

/**
 * Calls the add or remove favorite API for the video section depending on favorite, passes the
 * call through requestUnitDefaults with the matching operation name and mapper, and emits the
 * outcome to the collector.
 */
public suspend fun toggleVideoSectionFavorite(
    value: ResultCollector,
    source: VideoSectionRepository,
    videoSectionId: Int,
    favorite: Boolean,
) {
    value.emitResult(
        if (favorite) {
            source.requestUnitDefaults(
                source.api.addVideoSectionToFavorite(videoSectionId),
                "addVideoSectionToFavorite",
                AddFavoriteResultMapper(),
            )
        } else {
            source.requestUnitDefaults(
                source.api.removeVideoSectionFromFavorite(videoSectionId),
                "removeVideoSectionFromFavorite",
                RemoveFavoriteResultMapper(),
            )
        },
    )
}
