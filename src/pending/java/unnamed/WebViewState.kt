/*
 * Sealed states of a web view screen, each carrying its back stack, URL and display settings, with
 * SuccessGuideArticle adding an article's title, HTML body and attachments. copyWith replaces
 * those three shared values while keeping the concrete state, so callers holding only the base
 * type can update them without checking the subclass.
 */
package unnamed

sealed class WebViewState(
    open val backStack: List<String>,
    open val url: String,
    open val messagingTheme: DisplaySettings
) {

    data class Loading(override val backStack: List<String>, override val url: String, override val messagingTheme: DisplaySettings) : WebViewState(backStack, url, messagingTheme) {
        override fun copyWith(backStack: List<String>, url: String, messagingTheme: DisplaySettings): WebViewState =
            Loading(backStack, url, messagingTheme)
    }

    data class Idle(override val backStack: List<String>, override val url: String, override val messagingTheme: DisplaySettings) : WebViewState(backStack, url, messagingTheme) {
        override fun copyWith(backStack: List<String>, url: String, messagingTheme: DisplaySettings): WebViewState =
            Idle(backStack, url, messagingTheme)
    }

    /**
     * copyWith carries over title, htmlBody and attachments from this instance; only the three
     * shared values change.
     */
    data class SuccessGuideArticle(override val backStack: List<String>, override val url: String, val title: String, val htmlBody: String, val attachments: List<ArticleAttachmentItem>, override val messagingTheme: DisplaySettings) : WebViewState(backStack, url, messagingTheme) {
        override fun copyWith(backStack: List<String>, url: String, messagingTheme: DisplaySettings): WebViewState =
            SuccessGuideArticle(backStack, url, title, htmlBody, attachments, messagingTheme)
    }

    data class Error(override val backStack: List<String>, override val url: String, override val messagingTheme: DisplaySettings) : WebViewState(backStack, url, messagingTheme) {
        override fun copyWith(backStack: List<String>, url: String, messagingTheme: DisplaySettings): WebViewState =
            Error(backStack, url, messagingTheme)
    }

    /**
     * Each subclass returns a new instance of its own type, so a Loading state stays Loading after
     * the back stack or URL is replaced.
     */
    abstract fun copyWith(backStack: List<String>, url: String, messagingTheme: DisplaySettings): WebViewState
}
