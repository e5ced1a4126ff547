/*
 * Playlist form fields, each defaulting to an empty string or false, so a blank form needs no
 * arguments.
 */
package unnamed

data class PlaylistFormData(
    val name: String = "",
    val description: String = "",
    val isPublic: Boolean = false,
    val bannerPhotoPath: String = "",
    val logoPhotoPath: String = "",
    val bannerPhotoUrl: String = "",
    val logoPhotoUrl: String = ""
)
