/*
 * Bundles the playlist data, the overlay visibility and the playback callbacks the overlay uses.
 */
package unnamed

internal data class OverlayStartedOrPausedByUserData(
    val playListData: PlaylistData?,
    val overlayVisible: Boolean,
    val onStartPlaylistTraining: (PlaylistSoloObject?) -> Unit,
    val onNextPlaylistClicked: () -> Unit,
    val onClickPause: () -> Unit,
    val onClickPlay: () -> Unit,
)
