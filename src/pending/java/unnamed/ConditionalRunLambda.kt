package unnamed

/**
 * Runs [action] when the options of [state] are enabled.
 */
internal fun runIfEnabled(state: OptionsHolder, action: PendingAction) {
    // This is checked at call time. When disabled, the action is dropped, not deferred.
    if (state.options.enabled) {
        action.run()
    }
}
