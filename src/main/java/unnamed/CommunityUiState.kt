package unnamed

/** What the SDK's screens show above their content: the last event sent on the [UiEventChannel], or none. */
data class CommunityUiState(val event: UiEvent? = null)
