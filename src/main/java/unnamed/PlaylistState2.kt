package unnamed

/**
 * The user's playlists as a content's details hand them to their sheet (ContentDetailsScreen.kt); the sheet's
 * renderer (ModalContentRenderer.kt) and the playlist view model that fills them are pending: no member is called.
 */
class PlaylistState2
