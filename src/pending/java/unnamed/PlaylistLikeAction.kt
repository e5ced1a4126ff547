/*
 * Builds a flow that likes or unlikes playlist id depending on like, sends the store response
 * through requestUnitDefaults and re-emits its results.
 */
package unnamed

class PlaylistLikeAction(
    private val like: Boolean,
    private val playlistLikeRepository: VideoLikeRepository,
    private val id: Int
) {

    suspend operator fun invoke(): Flow4<Any?> =
        flow {
            // The store call runs inside the flow block, so no request is made until the returned
            // flow is collected; each branch passes its own name string and handler.
            if (like) {
                val e = this@PlaylistLikeAction.playlistLikeRepository
                val likeCall: Response<Unit> = e.likeStore.likePlaylist(id)
                val result = e.requestUnitDefaults(
                    likeCall,
                    "addPlaylistToLike",
                    AddPlaylistToLikeHandler()
                )
                emitAll(result)
            } else {
                val e = this@PlaylistLikeAction.playlistLikeRepository
                val unlikeCall: Response<Unit> = e.likeStore.unlikePlaylist(id)
                val result = e.requestUnitDefaults(
                    unlikeCall,
                    "removePlaylistFromLike",
                    RemovePlaylistFromLikeHandler(1)
                )
                emitAll(result)
            }
        }
}
