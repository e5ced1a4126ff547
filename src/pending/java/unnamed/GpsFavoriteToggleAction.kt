/*
 * Adds or removes the map-mode favorite p2p, depending on addFavorite. The API result goes through
 * favoriteStore.requestUnitDefaults with an operation name and a handler, and the values it
 * produces are passed to the collector through emitAll.
 */
package unnamed

class GpsFavoriteToggleAction(
    private val addFavorite: Boolean,
    private val favoriteStore: FavoriteStore,
    private val p2p: Int,
) {
    suspend operator fun invoke(
        spended: ValueCollector<Any?>
    ): Unit =
        spended.emitAll(if (addFavorite) favoriteStore.api.addFavoriteMapMode(p2p).let {
            favoriteStore.requestUnitDefaults(
                it,
                "addGpsToFavorite",
                FavoriteActionHandler()
            )
        } else
            favoriteStore.api.removeFavoriteMapMode(p2p).let {
                favoriteStore.requestUnitDefaults(
                    it,
                    "removeGpsFromFavorite",
                    ResultMapper(1)
                )
            })
}
