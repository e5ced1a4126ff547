/*
 * Links a MediaSessionCompat and a media3 Player in both directions. setPlayer installs
 * sessionCallback, which turns the session's play, pause, stop and prepare into player calls.
 * Every player event, and each change of player, enabled actions or preparer, rebuilds the
 * session's playback state through invalidateMediaSessionPlaybackState. A preparer, when set,
 * prepares an idle player and adds its prepare actions.
 */
package unnamed

import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media3.common.Player

/**
 * Joins a media session to a player: the session's play, pause and stop reach the player, and the
 * player's state and position are the session's playback state, with the actions enabled here.
 */
class MediaSessionConnector(val mediaSession: MediaSessionCompat) {

    /** Prepares the player when the session is asked to play while it is idle. */
    interface PlaybackPreparer {
        fun getSupportedPrepareActions(): Long

        fun onPrepare(playWhenReady: Boolean)
    }

    private var player: Player? = null
    private var enabledPlaybackActions = PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_PAUSE or
        PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PLAY_PAUSE
    private var playbackPreparer: PlaybackPreparer? = null

    private val playerListener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            invalidateMediaSessionPlaybackState()
        }
    }

    private val sessionCallback = object : MediaSessionCompat.Callback() {
        override fun onPlay() {
            val player = player ?: return
            // Play from idle prepares first, through the preparer with playWhenReady true if one
            // is set; play from ended seeks to the start of the current item, so play() has
            // something to play.
            if (player.playbackState == Player.STATE_IDLE) {
                val preparer = playbackPreparer
                if (preparer != null) preparer.onPrepare(true) else player.prepare()
            } else if (player.playbackState == Player.STATE_ENDED) {
                player.seekTo(player.currentMediaItemIndex, 0)
            }
            player.play()
        }

        override fun onPause() {
            player?.pause()
        }

        override fun onStop() {
            player?.stop()
        }

        override fun onPrepare() {
            playbackPreparer?.onPrepare(false)
        }
    }

    fun setEnabledPlaybackActions(actions: Long) {
        enabledPlaybackActions = actions
        invalidateMediaSessionPlaybackState()
    }

    fun setPlaybackPreparer(preparer: PlaybackPreparer?) {
        playbackPreparer = preparer
        invalidateMediaSessionPlaybackState()
    }

    /** Connects the session to the player (null disconnects it). */
    fun setPlayer(player: Player?) {
        // The listener leaves the old player before the switch, so its events stop rewriting the
        // session state; a null player also clears the session callback.
        this.player?.removeListener(playerListener)
        this.player = player
        player?.addListener(playerListener)
        mediaSession.setCallback(if (player == null) null else sessionCallback)
        invalidateMediaSessionPlaybackState()
    }

    fun invalidateMediaSessionPlaybackState() {
        val player = player
        val builder = PlaybackStateCompat.Builder()
        if (player == null) {
            // Without a player no actions are offered and the state is NONE at position 0 and
            // speed 0.
            builder.setActions(0).setState(PlaybackStateCompat.STATE_NONE, 0, 0f)
        } else {
            val state = when (player.playbackState) {
                // Buffering and ready count as buffering or playing only while playWhenReady is
                // set; READY with playWhenReady false gives STATE_PAUSED.
                Player.STATE_BUFFERING -> if (player.playWhenReady) PlaybackStateCompat.STATE_BUFFERING else PlaybackStateCompat.STATE_PAUSED
                Player.STATE_READY -> if (player.playWhenReady) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED
                Player.STATE_ENDED -> PlaybackStateCompat.STATE_STOPPED
                else -> PlaybackStateCompat.STATE_NONE
            }
            // Advertised actions are the enabled ones ORed with the preparer's prepare actions, or
            // with 0 when there is no preparer.
            builder.setActions(enabledPlaybackActions or (playbackPreparer?.getSupportedPrepareActions() ?: 0L))
                .setState(state, player.currentPosition, player.playbackParameters.speed)
                .setBufferedPosition(player.bufferedPosition)
        }
        mediaSession.setPlaybackState(builder.build())
    }
}
