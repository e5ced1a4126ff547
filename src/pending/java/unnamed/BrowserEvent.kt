/*
 * The closed set of events a browser screen handles: URL and nullable title updates, back/forward
 * navigation, reload, stop, load, theme refresh and close.
 */
package unnamed

sealed interface BrowserEvent {
    data class UpdateUrl(val url: String) : BrowserEvent
    data class UpdateTitle(val title: String?) : BrowserEvent
    object GoBack : BrowserEvent
    object GoForward : BrowserEvent
    object Reload : BrowserEvent
    object StopLoading : BrowserEvent

    data class Load(val url: String) : BrowserEvent

    data class RefreshTheme(val theme: DisplaySettings) : BrowserEvent

    object Close : BrowserEvent
}
