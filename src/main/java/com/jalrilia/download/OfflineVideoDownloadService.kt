/*
 * Runs the Media3 download service for offline videos: it supplies the injected DownloadManager, a
 * platform scheduler on API 21 and above, and a foreground notification summarising current
 * downloads. Before the manager is returned, a listener is attached that posts its own
 * notification whenever a download completes or fails. Both kinds of notification are built
 * through the injected VideoNotificationHelper, so the lateinit fields must be injected before the
 * framework asks for the manager or the notification.
 */
package com.jalrilia.download

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.Download.STATE_COMPLETED
import androidx.media3.exoplayer.offline.Download.STATE_DOWNLOADING
import androidx.media3.exoplayer.offline.Download.STATE_FAILED
import androidx.media3.exoplayer.offline.Download.STATE_QUEUED
import androidx.media3.exoplayer.offline.Download.STATE_REMOVING
import androidx.media3.exoplayer.offline.Download.STATE_RESTARTING
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.PlatformScheduler
import androidx.media3.exoplayer.scheduler.Requirements
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import com.jalrilia.training.R
import unnamed.VideoNotificationHelper

/**
 * The arguments go to the DownloadService constructor: 2222 as the foreground notification id and
 * 5 minutes (300000 ms) as the interval for refreshing that notification.
 */
@AndroidEntryPoint
class OfflineVideoDownloadService : Hilt_OfflineVideoDownloadService(
    2222,
    5.minutes.inWholeMilliseconds,
) {
    @Inject
    lateinit var videoDownloadManager: DownloadManager

    @Inject
    lateinit var videoNotificationHelper: VideoNotificationHelper

    internal class DownloadNotificationListener internal constructor(
        service: OfflineVideoDownloadService,
        internal val notificationHelper: VideoNotificationHelper
    ) : DownloadManager.Listener {
        private val context: Context = service.applicationContext
        /**
         * Starts at 223 and is incremented after each post, so every completed or failed download
         * gets its own notification instead of replacing the previous one.
         */
        private var notificationId = 223

        override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            finalException: Exception?
        ) {
            // COMPLETED and FAILED differ only in icon and message resource; every other state
            // returns before anything is built or posted.
            val notification: Notification? = when (download.state) {

                STATE_COMPLETED -> notificationHelper.buildNotification(
                    context,
                    R.drawable.proper_download_done,
                    Util.fromUtf8Bytes(download.request.data),
                    R.string.demo_notification_download_success,
                    0,
                    0,
                    false,
                    false,
                    true,
                )

                STATE_FAILED -> notificationHelper.buildNotification(
                    context,
                    R.drawable.ic_play_arrow_black_24dp,
                    Util.fromUtf8Bytes(download.request.data),
                    R.string.demo_notification_download_failure,
                    0,
                    0,
                    false,
                    false,
                    true,
                )

                else -> {
                    return
                }
            }
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(notificationId++, notification!!)
        }

        override fun onDownloadRemoved(
            downloadManager: DownloadManager,
            download: Download
        ) = Unit

        override fun onInitialized(downloadManager: DownloadManager) = Unit

        override fun onDownloadsPausedChanged(
            downloadManager: DownloadManager,
            downloadsPaused: Boolean
        ) = Unit

        override fun onWaitingForRequirementsChanged(
            downloadManager: DownloadManager,
            waitingForRequirements: Boolean
        ) = Unit

        override fun onIdle(downloadManager: DownloadManager) = Unit
    }

    /**
     * Below LOLLIPOP (API 21) no scheduler is returned, so the service gets no platform job for
     * resuming downloads.
     */
    override fun getScheduler(): PlatformScheduler? {
        return if (Util.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Job id 1: the scheduler's only job in the app (no file gives its id).
            PlatformScheduler(this, 1)
        } else null
    }

    override fun getForegroundNotification(
        downloads: List<Download>,
        @Requirements.RequirementFlags notMetRequirements: Int
    ): Notification {
        // A single pass sets flags for queued, removing and active tasks; only DOWNLOADING and
        // RESTARTING feed the percentage sum and task count, and other states are ignored.
        var totalPercentage = 0f
        var haveDownloadedBytes = false
        var haveDownloadTasks = false
        var haveQueuedTasks = false
        var haveRemoveTasks = false
        var downloadTaskCount = 0
        var allPercentagesUnknown = true
        for (download in downloads) {
            when (download.state) {
                STATE_QUEUED -> haveQueuedTasks = true
                STATE_REMOVING -> haveRemoveTasks = true
                STATE_DOWNLOADING, STATE_RESTARTING -> {
                    val percentage = download.percentDownloaded
                    // -1 marks an unknown percentage
                    if (percentage != -1f) {
                        totalPercentage += percentage
                        allPercentagesUnknown = false
                    }
                    haveDownloadedBytes = haveDownloadedBytes or (download.bytesDownloaded > 0L)
                    downloadTaskCount++
                    haveDownloadTasks = true
                }
            }
        }

        // Title string resource chosen from the download states and unmet requirements
        val titleStringId: Int
        val showProgress: Boolean
        // Active downloads take precedence; queued tasks change the title only when some
        // requirement is unmet, and the unmetered flag is tested first, so a mask with both
        // network flags shows the Wi-Fi message.
        if (haveDownloadTasks) {
            titleStringId = R.string.download_notification_downloading
            showProgress = true
        } else if (haveQueuedTasks && notMetRequirements != 0) {
            titleStringId = when {
                notMetRequirements and Requirements.NETWORK_UNMETERED != 0 -> R.string.download_notification_waiting_wifi
                notMetRequirements and Requirements.NETWORK != 0 -> R.string.download_notification_waiting_network
                else -> R.string.download_notification_queued
            }
            showProgress = false
        } else {
            // With nothing active or waiting on requirements, the title id is 0 unless removals
            // run, and the bar is still shown as indeterminate.
            titleStringId = if (haveRemoveTasks) R.string.download_notification_removing else 0
            showProgress = true
        }

        var maxProgress = 0
        var currentProgress = 0
        var indeterminate = false
        if (showProgress) {
            maxProgress = 100
            if (haveDownloadTasks) {
                // Unknown percentages add 0 but still count as tasks: 40% and 80% give 120 / 2 =
                // 60, while 50% and unknown give 50 / 2 = 25; the count is at least 1 here.
                currentProgress = (totalPercentage / downloadTaskCount).toInt()
                // The bar spins only when every percentage is unknown yet bytes have arrived;
                // unknown with no bytes shows a fixed 0.
                indeterminate = allPercentagesUnknown && haveDownloadedBytes
            } else {
                indeterminate = true
            }
        }

        return videoNotificationHelper.buildNotification(
            this,
            R.drawable.ic_file_download,
            null,
            titleStringId,
            maxProgress,
            currentProgress,
            indeterminate,
            true,
            false,
        )
    }

    /**
     * Registers the completion and failure listener on the injected manager, then returns that
     * same manager.
     */
    override fun getDownloadManager(): DownloadManager {
        videoDownloadManager
            .addListener(DownloadNotificationListener(this, videoNotificationHelper))
        return videoDownloadManager
    }
}
