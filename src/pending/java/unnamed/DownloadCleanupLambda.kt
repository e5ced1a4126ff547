/*
 * Checks a download one minute after invocation and, unless it has succeeded or is still running,
 * removes it from the download manager and dispatches a download failure to the item store. A
 * download absent from the query result is left alone and nothing is reported.
 */
package unnamed

import android.app.DownloadManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DownloadCleanupLambda(
    private val owner: DownloadManagerHolder,
    private val downloadId: Long,
    private val title: String,
    private val description: String,
    private val fileName: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val downloadManager = owner.downloadManager
        delay(60_000)
        val query = DownloadManager.Query().setFilterById(downloadId)

        downloadManager.query(query).use { cursor ->
            if (cursor.moveToFirst()) {
                val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                val status = cursor.getInt(statusIndex)

                cursor.close()
                // Any other status, such as pending, paused or failed, falls through to removal.
                if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_RUNNING) {
                    return
                }

                downloadManager.remove(downloadId)

                owner.itemStore.dispatch(
                    RequestFactory2.DownloadFailure(
                        AttachmentDownloadResult.DownloadAttachmentFailed(
                            attachmentId = title,
                            attachmentName = description,
                            attachmentUrl = fileName
                        )
                    ),
                )
            }
        }
    }
}
