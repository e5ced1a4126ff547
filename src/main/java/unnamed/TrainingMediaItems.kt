package unnamed

import androidx.media3.common.MediaItem
import com.jalrilia.content.VideoQuality

/**
 * The media item of a training video: the file at the URL of the quality chosen, tagged with that
 * quality; the player's media source factory turns it into a source.
 */
object TrainingMediaItems {
    @JvmStatic
    fun buildMediaSource(quality: VideoQuality?, url: String): MediaItem =
        MediaItem.Builder().setUri(url).setTag(quality).build()
}
