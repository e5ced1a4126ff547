/*
 * Forwards the flagged playlist-videos result for the given id into the collector.
 */
package unnamed

suspend fun PlaylistDataSource.playlistDetails(playlistId: Int,flowCollector:ValueEmitter<Any?>)=FlowUtils.emitAll(flowCollector,payloadWithFlag(playlistService.getPlaylistVideos(playlistId = playlistId, 1),"getPlaylistDetails"))
