package unnamed

import android.util.Size
import com.jalrilia.training.R

/**
 * Maps a picture the user picked to the error to show for it.
 */
class PostNavigator {
    /**
     * The error for a picture of the size read from its file, or null when it is an image: a file
     * that does not decode as one has no width or height.
     */
    fun map(photoFileSizeMegaBytes: Size): TextResource? =
        if (photoFileSizeMegaBytes.width <= 0 || photoFileSizeMegaBytes.height <= 0) {
            TextResource.StringResource(R.string.community_picture_unreadable)
        } else {
            null
        }
}
