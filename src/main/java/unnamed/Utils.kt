package unnamed

/**
 * Written from its callers (no file holds it): the player's events the player screen's view model
 * reads: a playback state change (media3's Player.STATE_* value) and a playback error.
 */
object Utils {
    data class StateEvent(val state: Int)

    class ErrorEvent
}
