package unnamed

import android.content.Context
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import com.jalrilia.trainingapps.helper.activity.play.PlaySession

/**
 * The video downloads of a training: the download manager, the HTTP source it fetches through and
 * the sessions' sections the downloads belong to.
 */
class CookieDataSourceFactory(
    val context: Context,
    val httpDataSourceFactory: DefaultHttpDataSource.Factory,
    val downloadManager: DownloadManager,
    val sectionDao: SessionSectionDao,
) {
    /**
     * The video's download in the download manager's index (a download is kept under its video's
     * id), or null when the video was never downloaded; the play activity and its settings panel
     * read it.
     */
    fun getDownload(videoId: Int): Download? = downloadManager.downloadIndex.getDownload(videoId.toString())

    /** The qualities the videos were downloaded in; the play activity compares one with the preferred quality. */
    val formatStore = FormatStore()

    inner class FormatStore {
        /**
         * The stored value ([DownloadQuality.value]) of the quality video [videoId] was downloaded in:
         * the quality whose file URL the download fetched, among the URLs the training session loaded
         * for that video; null when it is not downloaded or not the session's video.
         */
        fun getFormat(videoId: Int): String? {
            val uri = getDownload(videoId)?.request?.uri?.toString() ?: return null
            if (PlaySession.videoId != videoId) return null
            val quality = PlaySession.videoUrls.entries.firstOrNull { it.value == uri }?.key ?: return null
            return DownloadQuality.fromVideoQuality(quality).value
        }
    }
}
