/*
 * Pairs a video playback rate with a nullable position to seek to.
 */
package unnamed

data class PlayerData(
    val videoRate: Float,
    val seekTo: Long?
)
