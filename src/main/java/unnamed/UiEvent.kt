package unnamed

/** The overlays the SDK's view models ask their screens to show. */
sealed interface UiEvent {
    /** Shown while the connection is checked; [onRetry] checks it again. */
    data class ShowLoadingEvent(val onRetry: () -> Any?) : UiEvent

    data class ShowMessageEvent(
        val message: TextResource,
        val title: TextResource? = null,
        val dismissCallback: () -> Any?,
    ) : UiEvent

    data class ShowDialogEvent(
        val title: TextResource,
        val message: TextResource,
        val buttonLabel: TextResource,
        val action: () -> Any?,
        val onDismiss: () -> Any?,
    ) : UiEvent
}
