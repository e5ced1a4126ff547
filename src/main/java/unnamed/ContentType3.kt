package unnamed

/**
 * The content sections of a campaign's page (written from its callers, no file holds it): the five
 * AdvertisementScreenState.kt names, which AdvertisementComposables' AdvertisementSections draws in
 * this order.
 */
enum class ContentType3 {
    SELECTION_OF_THE_WEEK,
    PLAYLISTS,
    SCENICS,
    MAP_MODE,
    WORKOUTS,
}
