/*
 * Requests the playlist with this id, passes the response through requestWithDefaults labelled
 * getPlaylistDetails, and collects the result into the collector.
 */
package unnamed

class PlaylistDetailsFetcher(
    private val dataSource: PlaylistDataSource,
    private val playlistId: Int,
) {
    suspend fun fetch(collector: FlowCollector3<Any?>) {
        val response = this.dataSource.playlistService.getPlaylist(this.playlistId)
        FlowUtils.collectInto(
            collector,
            this.dataSource.requestWithDefaults(response, "getPlaylistDetails"),
        )
    }
}
