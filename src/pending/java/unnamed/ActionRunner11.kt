/*
 * Repeats SessionLauncher with the given action for every gesture in scope.
 */
package unnamed

class ActionRunner11(
    private val scope: InputScope,
    private val action: ResetBearingAction,
) {
    suspend fun run() = scope.forEachGesture(block = SessionLauncher(action = action))
}
