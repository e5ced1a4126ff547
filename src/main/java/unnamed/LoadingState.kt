package unnamed

/** Whether the welcome is to be shown, as the onboarding settings keep it. */
data class LoadingState(val enabled: Boolean)
