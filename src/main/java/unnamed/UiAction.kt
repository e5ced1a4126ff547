package unnamed

/**
 * Actions a dialog hands to its host: open a link, share a text, or close.
 */
sealed class UiAction {
    data class Open(val url: String) : UiAction()

    data class Share(val text: String) : UiAction()

    data object Dismiss : UiAction()
}
