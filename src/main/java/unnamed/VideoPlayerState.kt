/*
 * Holds two optional player settings, both null unless given.
 */
package unnamed

data class VideoPlayerState(
    val disablePreviewVideo: Boolean? = null,
    val playerState: Int? = null,
)
