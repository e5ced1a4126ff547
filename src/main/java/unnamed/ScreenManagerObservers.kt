package unnamed

/**
 * Written from their callers (ScreenManager's init and launchPendingJobs; no file holds them).
 */

/** Logs each onboarding state the manager publishes (its init launches it). */
internal suspend fun ScreenManager.ScreenStateObserver() {
    _state.collect { AppLogger.tag("ScreenManager").log("The screen state is $it") }
}

/**
 * Stores the manager's back stack in the onboarding store as its saved back stack, as StateObserver
 * stores the current step (launched after a move while shouldRewind is set).
 */
internal suspend fun ScreenManager.RewindObserver() {
    dataSource.updateData { it.copy(onboardingSavedBackStack = backStack.toList()) }
}
