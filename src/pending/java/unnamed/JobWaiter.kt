package unnamed

class JobWaiter(
    private val action: ResetBearingAction,
) {
    suspend operator fun invoke(eventScope: ActionSource2) {
        eventScope.awaitFirstDown(true, EventPass.Main)
        // A cancelled gesture gives null, so the action runs only on release.
        eventScope.waitForUpOrCancellation(EventPass.Main)?.let { action() }
    }
}
