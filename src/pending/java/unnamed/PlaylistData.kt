/*
 * Playlist record where every field has a default, so it can be built with no arguments.
 */
package unnamed

import com.jalrilia.training.user.UserObject

data class PlaylistData(
    val id: Int = -1,
    val title: String = "",
    val thumbnailSmall: String? = "",
    val thumbnailLarge: String? = "",
    val numberVideo: Int = 0,
    val author: UserObject = UserObject(0, null, null, null, null, null, -1),
    val list: List<w6n> = emptyList()
)
