/*
 * View model for offline challenge videos. It removes a download through the download service and
 * deletes the matching stored session record. It also builds a DownloadState from the repository's
 * stored download item and its chosen quality. Each challenge id is turned into its string form to
 * serve as the download content key.
 */
package unnamed

import android.content.Intent
import com.jalrilia.BaseViewModel
import com.jalrilia.content.VideoQuality
import com.jalrilia.download.DownloadState
import com.jalrilia.download.OfflineVideoDownloadService

class OfflineDownloadViewModel(
    context: BaseContext,
    appState: ApplicationStateHandler,
    val challengeRepository: ChallengeRepository,
    val downloadRepository: DownloadRepository
) : BaseViewModel(context, appState) {

    fun removeDownload(challengeId: Int) {
        val sessionStore = downloadRepository.sessionStore
        // Any exception from starting the service or using the session store is only logged, so a
        // failed removal neither crashes nor reports back to the caller.
        try {
            val context = downloadRepository.context
            val contentId = challengeId.toString()
            // Asks the download service to remove the stored download for this content id.
            context.startService(
                Intent(context, OfflineVideoDownloadService::class.java)
                    .setAction("androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD")
                    .putExtra("foreground", false)
                    .putExtra("content_id", contentId)
            )
            val session = sessionStore.findById(challengeId)
            // A missing session record is not an error; in that case only the service removal
            // request applies.
            if (session != null) {
                sessionStore.delete(session)
            }
        } catch (e: Exception) {
            ErrorLog.instance.log(e)
        }
    }

    fun createDownloadState(
        challengeId: Int,
        qualities: Set<VideoQuality>
    ): DownloadState {
        // downloadInfo stays null when no item is stored for this id.
        val downloadInfo = downloadRepository.downloadItems
            .get(challengeId.toString())?.let { DownloadInfo(it) }
        return DownloadState(
            challengeId,
            qualities,
            downloadInfo,
            downloadRepository.getQuality(challengeId)
        )
    }
}
