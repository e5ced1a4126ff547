package unnamed

import androidx.media3.exoplayer.offline.Download

/**
 * What the download screens read of a media3 download: its state (Download.STATE_*) and how much
 * of it is downloaded, in percent.
 */
class DownloadInfo(download: Download) {
    val state: Int = download.state
    val percent: Float = download.percentDownloaded
}
