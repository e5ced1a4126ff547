/*
 * Listens for download-completion broadcasts, looks up the finished download by its id, and hands
 * the result to a coroutine job launched in the injected scope. A successful download whose file
 * exists in the app's external documents folder goes to CopyDownloadedFile, and any other status
 * goes to FetchDownloadedFile. Both jobs receive this receiver, the download title, and two pieces
 * derived from the title with the "_" and "." delimiters. The channel is exposed to listeners as
 * the events flow.
 */
package zendesk.conversationkit.android.internal.attachments

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Environment
import java.io.File
import unnamed.CopyDownloadedFile
import unnamed.FetchDownloadedFile
import unnamed.FlowFactory
import unnamed.FlowUtils
import unnamed.JobLauncher
import unnamed.LaunchScope
import unnamed.PolylineUtils

internal class AttachmentsDownloadReceiver(private val scope: LaunchScope) : BroadcastReceiver() {

    private val channel = FlowFactory.createChannel(0, 7, null)
    val events = FlowUtils.receiveAsFlow(channel)
    private var started = false

    /**
     * Assigned at the top of every onReceive, so reading it before the first broadcast throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var downloadManager: DownloadManager

    override fun onReceive(context: Context, intent: Intent?) {

        downloadManager = context.getSystemService(DownloadManager::class.java)!!

        // A null intent ends the call. A missing extra yields -1, which is still passed to the id
        // filter below.
        val downloadId = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) ?: return

        val query = DownloadManager.Query().setFilterById(downloadId)

        // use closes the cursor when the block ends. When no row matches the id, nothing is
        // launched.
        downloadManager.query(query).use { cursor ->
            if (cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                val fileName = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE))
                cursor.close()

                // Prefix and suffix come only from the download title. They are computed before
                // the status check, so both branches pass the same values.
                val filePrefix = PolylineUtils.substringAfterDelimiter(
                    PolylineUtils.substringBeforeDelimiter(fileName, "_"),
                    "_"
                )
                val fileSuffix = PolylineUtils.substringBeforeDelimiter(
                    PolylineUtils.substringAfterDelimiter(fileName, "_"),
                    "."
                )

                when (status) {
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), fileName)
                        // A successful download whose file is absent from the documents folder
                        // launches no job.
                        if (file.exists()) {
                            JobLauncher.launch(
                                scope,
                                null,
                                null,
                                CopyDownloadedFile(
                                    receiver = this@AttachmentsDownloadReceiver,
                                    downloadedFile = file,
                                    fileName = fileName,
                                    filePrefix = filePrefix,
                                    fileSuffix = fileSuffix,
                                    continuation = null
                                ),
                                3
                            )
                        }
                    }
                    else -> {
                        // Every status other than STATUS_SUCCESSFUL takes this path, including
                        // failed, pending, running and paused.
                        JobLauncher.launch(
                            scope,
                            null,
                            null,
                            FetchDownloadedFile(
                                receiver = this@AttachmentsDownloadReceiver,
                                fileName = fileName,
                                filePrefix = filePrefix,
                                fileSuffix = fileSuffix,
                                continuation = null
                            ),
                            3
                        )
                    }
                }

            }
        }
    }
}
