/*
 * Pairs a content id with its available qualities and optional download info; download maps that
 * info's state and percent to a JalriliaDownload, falling back to NotDownloaded when no info
 * exists.
 */
package com.jalrilia.download

import com.jalrilia.content.VideoQuality
import unnamed.DownloadInfo
import unnamed.DownloadQuality

data class DownloadState(
    val contentId: Int,
    val qualitiesAvailable: Set<VideoQuality>,
    val downloadInfo: DownloadInfo?,
    val downloadedQuality: DownloadQuality?,
) {
    val download: JalriliaDownload
        get() = downloadInfo?.let {
            DownloadStateMapperKt.toJalriliaDownload(it.state, it.percent)
        } ?: JalriliaDownload.NotDownloaded
}
