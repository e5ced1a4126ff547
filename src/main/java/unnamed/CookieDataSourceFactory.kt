package unnamed

import android.content.Context
import androidx.media3.datasource.DefaultHttpDataSource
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
)
