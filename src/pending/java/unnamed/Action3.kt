/*
 * Actions: new display settings, a URL to load, an attachment to open, and four argument-free
 * open, close, show and dismiss events.
 */
package unnamed

sealed interface Action3 {
    data class RefreshTheme(val theme: DisplaySettings) : Action3

    data class Load(val url: String) : Action3

    data class OpenAttachment(val attachment: ArticleAttachmentItem) : Action3

    object Opened : Action3
    object Closed : Action3
    object Shown : Action3
    object Dismissed : Action3
}
