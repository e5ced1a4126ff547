package unnamed

import android.content.Context
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager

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
}
