package unnamed

import com.jalrilia.playlist.PlaylistObject

private suspend fun PlaylistDataSource.loadFavorites(
    page: ResourcePaginated<PlaylistObject>,
    collector: ValueCollector<Any?>
) {
    // The request uses the page's limit and current page number.
    val response = playlistService.getFavoritePlaylists(page.limit, page.currentPage)

    val params = PagedFetchArgs(page)

    // Forwards the mapped response flow, labelled getFavoritesPlaylist, into collector until it
    // completes.
    FlowUtils.emitAll(
        collector,
        ResponseFlows.toResourceFlow(this, response, "getFavoritesPlaylist", params, FavoritesMapper())
    )
}
