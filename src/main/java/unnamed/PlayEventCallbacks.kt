package unnamed

/**
 * What a multiplayer room's socket client tells its screen: the handshake was accepted
 * ([onConnectSuccess]), the room's ranking of the riding and the finished players changed, the room's
 * elapsed time (negative before the start), the video started or stopped, the socket disconnected.
 */
interface PlayEventCallbacks {
    fun onConnectSuccess()

    fun onPlayersUpdated(ratingList: List<Player>, finishedList: List<PlayerFinishedData>)

    fun onDisconnect()

    fun onVideoStopped()

    fun onVideoStarted()

    fun onRoomElapsedTime(durationSecond: Int)
}
