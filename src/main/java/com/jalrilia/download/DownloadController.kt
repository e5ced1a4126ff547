package com.jalrilia.download

/**
 * A content's downloads as the details screen names them (ContentDetailsScreen.kt). The details hand their
 * download actions to their sheet, which nothing in the build reads (its renderer, ModalContentRenderer.kt, is
 * pending): no member is called.
 */
object DownloadController {
    class DownloadActions
}
