/*
 * Describes the two outcomes of an attachment download: success carries the downloaded file, and
 * both outcomes carry the file name, message id and conversation id.
 */
package unnamed

import java.io.File

sealed class AttachmentDownloadResult {
    data class DownloadAttachmentSuccess constructor(val file: File,
            val fileName: String,
            val messageId: String,
            val conversationId: String) : AttachmentDownloadResult()

    data class DownloadAttachmentFailed constructor(val fileName: String,
            val messageId: String,
            val conversationId: String) : AttachmentDownloadResult()
}
