package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Written from its callers (no file holds it): the video player the player screen's view model
 * drives (VideoPlayer implements it). events carries the player's position as
 * QualityFallbacks.TrackingEvent (and the Utils.StateEvent and Utils.ErrorEvent the view model reads).
 */
interface PlayerState2 {
    val events: Flow<Any>

    /** Loads the video at url and starts it at positionMs. */
    fun loadVideo(positionMs: Long, url: String)

    fun play()

    fun pause()

    fun mute()

    fun unmute()

    fun seekTo(positionMs: Long)

    fun setPlaybackSpeed(speed: Float)

    /** How far ahead of the playing position the player has buffered, in milliseconds. */
    fun bufferedDuration(): Long
}
