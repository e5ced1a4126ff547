package unnamed

/**
 * Written from its caller (no file holds it): what VideoPlayer runs on itself last, once its player
 * is attached to the view (the player screen hands the view model the player this way).
 */
fun interface PlayerInitializer {
    fun invoke(player: VideoPlayer)
}
