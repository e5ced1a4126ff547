package unnamed

/**
 * What the video player tells the training screen that hosts it: the player is attached, the
 * video is ready or has ended, how far the buffer has filled, and when the loading message goes.
 */
interface PlayInterface {
    fun onPlayerReady()

    fun onVideoReady()

    fun onVideoEnded()

    /** The buffer ahead of the playhead, 0 to 100. */
    fun setBufferingProgress(progress: Int)

    fun hideLoading()

    fun setPlayerState(state: State)

    /** The player's state as the training screen shows it. */
    enum class State {
        BUFFERING,
    }
}
