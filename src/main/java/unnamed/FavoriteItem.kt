package unnamed

/**
 * A content the user can keep among favourites (playlists, workouts, videos); the REST client's Gson
 * reads each one as the subtype named by its content type label.
 */
interface FavoriteItem {
    val id: Int
    val name: String
    val description: String?
    val type: String?
}
