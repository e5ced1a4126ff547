package unnamed

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.jalrilia.JalriliaVideoContentObject

/**
 * Prepares the training's media session: the session shows the training's video (its id, name and
 * picture) when it is asked to prepare or to play while idle.
 */
class ActivityPlaybackPreparer(
    private val mediaSession: MediaSessionCompat,
    private val video: JalriliaVideoContentObject
) : MediaSessionConnector.PlaybackPreparer {

    override fun getSupportedPrepareActions(): Long = PlaybackStateCompat.ACTION_PREPARE

    override fun onPrepare(playWhenReady: Boolean) {
        mediaSession.setMetadata(
            MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, video.hashId)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, video.name)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, video.thumbnailLarge)
                .build()
        )
        mediaSession.setActive(true)
    }
}
