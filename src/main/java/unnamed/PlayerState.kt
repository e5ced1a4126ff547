package unnamed

/**
 * Written from its callers (no file holds it): the playback position the player screen's view
 * model last heard from the player, in milliseconds (TrainingPlaybackViewModel's positionState).
 */
data class PlayerState(val positionMs: Long)
