package unnamed

import com.jalrilia.AsyncState

/**
 * The user's playlists as a content's details hand them to their sheet (ContentDetailsScreen.kt) and as the
 * playlist view model (PlaylistViewModel.fetchPlaylists) loads them: [result], the page of the user's playlists
 * (PlaylistsPageFlow) or its failure (PlaylistsErrorHandler). The view model makes it with 0 ([index]); the
 * sheet's renderer (ModalContentRenderer.kt) hands it to its playlist sheet.
 */
class PlaylistState2(val index: Int = 0, val result: AsyncState<*> = AsyncState.IdleState)
