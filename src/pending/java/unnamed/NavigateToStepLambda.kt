/*
 * Moves the navigator to a 1-based group and step after checking both against the current
 * scenario, and sets the status state to Error or Ready. Every exit path ends with
 * launchPendingJobs, whether it fails or succeeds.
 */
package unnamed

class NavigateToStepLambda(
    private val navigator: ScreenNavigationViewModel,
    private val group: Int,
    private val step: Int,
) {
    suspend fun run() {
        val status = navigator.statusState
        // group is 1-based, so with 3 groups, group 4 is rejected and group 3 passes.
        if (group > navigator.currentScenario().groups.size) {
            AppLogger.tag("ScreenManager").log("[Navigation] Unable to navigate to group: $group")
            status.emit(ScreenStatus.Error)
            navigator.launchPendingJobs()
            return
        }
        val groupCount = navigator.currentScenario().groups.size
        // Looks up index group - 1. A step beyond that group's step count is rejected, e.g. step 5
        // in a group of 4 steps.
        if (group <= groupCount && navigator.currentScenario().groups[group - 1].steps.size < step) {
            AppLogger.tag("ScreenManager").log("[Navigation] Unable to navigate to step: $group")
            status.emit(ScreenStatus.Error)
            navigator.launchPendingJobs()
            return
        }
        val backStack = navigator.backStack
        if (navigator.keepHistory) {
            // The back stack only grows when keepHistory is set. Group takes the step first, then
            // the group.
            backStack.add(Group(step, group))
        }
        val navigationState = navigator.navigationState
        // Only currentStep changes, and the other fields of the current navigation state are kept.
        navigationState.emit(navigationState.value.copy(currentStep = Group(step, group)))
        status.emit(ScreenStatus.Ready)
        // Recomputed after the back stack and navigation state have been updated.
        navigator.canGoBack.emit(navigator.canNavigateBack())
        navigator.launchPendingJobs()
    }
}
