/*
 * Handles one gesture session by running a JobWaiter with the action.
 */
package unnamed

class SessionLauncher(
    private val action: ResetBearingAction,
) {
    suspend operator fun invoke(session: InputScope) = session.runWith { eventScope ->
        JobWaiter(action = action)(eventScope)
    }
}
