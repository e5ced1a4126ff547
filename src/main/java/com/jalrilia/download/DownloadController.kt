package com.jalrilia.download

/**
 * A content's downloads as the details screen names them (ContentDetailsScreen.kt): the details hand their
 * download actions to their sheet (ModalContentRenderer.kt), whose download sheet reads the content's download
 * state.
 */
object DownloadController {
    class DownloadActions(private val state: DownloadState) {
        fun currentState(): DownloadState = state
    }
}
