package unnamed

/**
 * States a configuration screen hands to its collector.
 */
sealed interface ConfigState {
    data object OnFists : ConfigState
}
