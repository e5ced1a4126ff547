/*
 * Adds a video at a playlist position and tracks it in mapSportState: loading, then success with a
 * playlist refetch and a snackbar, or a reported error and an error snackbar naming the video.
 */
package unnamed

import com.jalrilia.AsyncState
import kotlinx.coroutines.flow.catch

private suspend fun PlaylistViewModel.videoPlaylistJob(
    playlistId: Int,
    currentPosition: Int,
    videoTitle: String,
    playlistTitle: String,
) {
    mapSportState.value = AsyncState.LoadingState

    repository.addVideoToPlaylist(playlistId, currentPosition)
        .catch {
            AppLogger.e("An error occurred when trying to remove the video to the playlist")
            reportError(
                exception = it,
                mapSportState = mapSportState,
                null,
            )
            launchAction(PlaylistActions.SendSnackbarError(videoTitle))
        }
        .collect {
            mapSportState.value = AsyncState.SuccessState(it)
            fetchPlaylist(null, playlistId)
            launchAction(PlaylistActions.SendSnackbar(
                trail = playlistTitle
            ))
        }
}
