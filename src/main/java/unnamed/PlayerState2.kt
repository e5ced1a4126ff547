package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Written from its callers (no file holds it): the video player the player screen's view model
 * drives (the pending VideoPlayer.java implements it). events carries the player's Utils.StateEvent,
 * QualityFallbacks.TrackingEvent and Utils.ErrorEvent.
 */
interface PlayerState2 {
    fun events(): Flow<Any>

    fun finish(positionMs: Long, status: TrainingStatus)

    fun play()

    fun pause()

    /** How far ahead of the playing position the player has buffered, in milliseconds. */
    fun bufferedDuration(): Long
}
