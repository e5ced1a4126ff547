package unnamed

import java.io.File

/**
 * Represents the state of an attachment.
 */
sealed class AttachmentState {

    /** The attachment is available in the local storage. */
    data class AttachmentAvailableInStorage(val file: File) : AttachmentState()

    /** The attachment has to be downloaded. */
    data object AttachmentToBeDownloaded : AttachmentState()
}
